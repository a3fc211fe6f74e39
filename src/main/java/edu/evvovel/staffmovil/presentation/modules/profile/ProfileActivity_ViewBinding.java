/*
 * Connects ProfileActivity's annotated fields to its layout views and the close button to close().
 * The single-argument constructor uses the window's decor view as the root, so it needs
 * setContentView to have run first. unbind reverses every assignment and detaches the click
 * listener.
 */
package edu.evvovel.staffmovil.presentation.modules.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View imgCloseProfile;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so layout changes surface at bind time.
    target.nameProfile = Utils.findRequiredViewAsType(source, R.id.nameProfile, "field 'nameProfile'", TextView.class);
    target.lastnameProfile = Utils.findRequiredViewAsType(source, R.id.lastnameProfile, "field 'lastnameProfile'", TextView.class);
    target.numberProfile = Utils.findRequiredViewAsType(source, R.id.numberProfile, "field 'numberProfile'", TextView.class);
    target.typeDocument = Utils.findRequiredViewAsType(source, R.id.typeDocument, "field 'typeDocument'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'photo'", ImageView.class);
    target.image_qr = Utils.findRequiredViewAsType(source, R.id.imageQr, "field 'image_qr'", ImageView.class);
    target.imageUnity = Utils.findRequiredViewAsType(source, R.id.imgUnity, "field 'imageUnity'", ImageView.class);
    target.date_profile = Utils.findRequiredViewAsType(source, R.id.dateProfile, "field 'date_profile'", TextView.class);
    target.hour_profile = Utils.findRequiredViewAsType(source, R.id.hourProfile, "field 'hour_profile'", TextView.class);
    target.nameUnity = Utils.findRequiredViewAsType(source, R.id.nameUnity, "field 'nameUnity'", TextView.class);
    target.areaProfile = Utils.findRequiredViewAsType(source, R.id.areaProfile, "field 'areaProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCloseProfile, "method 'close'");
    imgCloseProfile = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call close()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws because target was already cleared; nulling the fields drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameProfile = null;
    target.lastnameProfile = null;
    target.numberProfile = null;
    target.typeDocument = null;
    target.photo = null;
    target.image_qr = null;
    target.imageUnity = null;
    target.date_profile = null;
    target.hour_profile = null;
    target.nameUnity = null;
    target.areaProfile = null;

    imgCloseProfile.setOnClickListener(null);
    imgCloseProfile = null;
  }
}
