package github.nisrulz.stackedhorizontalprogressbar;

public final class R {
  private R() {}

  public static final class color {
    public static final int colorAccent=0x7f060049;

    public static final int colorPrimary=0x7f060053;

    public static final int colorPrimaryDark=0x7f060054;

    public static final int shpbr_background=0x7f0600ca;

    public static final int shpbr_primary_progress=0x7f0600cb;

    public static final int shpbr_secondary_progress=0x7f0600cc;

    private color() {}
  }

  public static final class drawable {
    public static final int stacked_horizontal_progress=0x7f080169;

    private drawable() {}
  }
}
