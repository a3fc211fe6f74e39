/*
 * Assigns CongratulateActivity's seven annotated view fields and wires the close image to close().
 * Lookups throw if a view is missing or has the wrong type. unbind nulls the fields, removes the
 * click listener and may run only once; a second call throws IllegalStateException.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class CongratulateActivity_ViewBinding implements Unbinder {
  private CongratulateActivity target;

  /**
   * The close view is kept so that unbind can remove its listener.
   */
  private View imgCloseCongratulate;

  public CongratulateActivity_ViewBinding(CongratulateActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CongratulateActivity_ViewBinding(final CongratulateActivity target, View source) {
    this.target = target;

    target.nameUserCongratulate = Utils.findRequiredViewAsType(source, R.id.nameUserCongratulate, "field 'nameUserCongratulate'", TextView.class);
    target.areaCongratulate = Utils.findRequiredViewAsType(source, R.id.areaCongratulate, "field 'areaCongratulate'", TextView.class);
    target.dateCongratulate = Utils.findRequiredViewAsType(source, R.id.dateCongratulate, "field 'dateCongratulate'", TextView.class);
    target.imgUserCongratulate = Utils.findRequiredViewAsType(source, R.id.imgUserCongratulate, "field 'imgUserCongratulate'", ImageView.class);
    target.btnGreetContact = Utils.findRequiredViewAsType(source, R.id.btnGreetContact, "field 'btnGreetContact'", Button.class);
    target.messageGreet = Utils.findRequiredViewAsType(source, R.id.messageGreet, "field 'messageGreet'", EditText.class);
    target.progressbarCongratulate = Utils.findRequiredViewAsType(source, R.id.progressbarCongratulate, "field 'progressbarCongratulate'", LinearLayout.class);
    View view;
    // The close image is looked up as a plain View, because it is only needed for its click.
    view = Utils.findRequiredView(source, R.id.imgCloseCongratulate, "method 'close'");
    imgCloseCongratulate = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CongratulateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of running again.
    this.target = null;

    target.nameUserCongratulate = null;
    target.areaCongratulate = null;
    target.dateCongratulate = null;
    target.imgUserCongratulate = null;
    target.btnGreetContact = null;
    target.messageGreet = null;
    target.progressbarCongratulate = null;

    // Removing the listener stops a later click from calling close() on an unbound activity.
    imgCloseCongratulate.setOnClickListener(null);
    imgCloseCongratulate = null;
  }
}
