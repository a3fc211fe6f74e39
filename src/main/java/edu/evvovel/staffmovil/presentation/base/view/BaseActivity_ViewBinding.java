/*
 * Connects a BaseActivity to its layout: the constructor looks up each required view by id, stores
 * it in the activity's fields, and attaches click listeners that call the activity's clickProfile
 * and clickNotification. The two clicked views are also kept here so that unbind can detach their
 * listeners. unbind then clears the activity's view fields and can run only once after
 * construction.
 */
package edu.evvovel.staffmovil.presentation.base.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import edu.evvovel.staffmovil.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private BaseActivity target;

  private View imgSmallUserView;

  private View notificationLinearView;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's window.
   */
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    target.numberNotification = Utils.findRequiredViewAsType(source, R.id.numberNotification, "field 'numberNotification'", TextView.class);
    target.frameNotification = Utils.findRequiredViewAsType(source, R.id.frameNotificacion, "field 'frameNotification'", FrameLayout.class);
    View view;
    // The small user image is both a field and a click target, so it is looked up once as a plain
    // View, then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgSmallUser, "field 'imgSmallUser' and method 'clickProfile'");
    target.imgSmallUser = Utils.castView(view, R.id.imgSmallUser, "field 'imgSmallUser'", ImageView.class);
    imgSmallUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view2, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarBase, "field 'toolbar'", Toolbar.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.contenedor = Utils.findRequiredViewAsType(source, R.id.container, "field 'contenedor'", LinearLayout.class);
    // This view has no activity field; it is kept only in notificationLinearView so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.notificationLinear, "method 'clickNotification'");
    notificationLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberNotification = null;
    target.frameNotification = null;
    target.imgSmallUser = null;
    target.bottomNavigationView = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.app_bar = null;
    target.contenedor = null;

    // Detaching the listeners drops their hold on the activity, which they reach through the final
    // target parameter.
    imgSmallUserView.setOnClickListener(null);
    imgSmallUserView = null;
    notificationLinearView.setOnClickListener(null);
    notificationLinearView = null;
  }
}
