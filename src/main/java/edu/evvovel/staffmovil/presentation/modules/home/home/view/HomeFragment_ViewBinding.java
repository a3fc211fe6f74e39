/*
 * Connects a HomeFragment to the views of its layout and wires its tap handlers, then undoes all
 * of it on unbind. The constructor looks up each view by id inside the source view and writes the
 * plain views into the fragment's fields. For tappable views it installs a listener that calls a
 * named fragment method. Each view that got a listener is also kept in a field of its own, so
 * unbind can detach it later. The constructor must run before unbind, and unbind may run only
 * once; a second call throws.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

import edu.evvovel.staffmovil.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private HomeFragment target;

  /**
   * Each View field from here on holds one view that received a click listener, including views
   * the fragment keeps no field for, so unbind can remove the listener and drop the reference.
   */
  private View view2131230834;

  private View view2131230841;

  private View view2131230782;

  private View view2131230798;

  private View view2131231076;

  private View view2131230806;

  private View view2131230805;

  private View view2131231075;

  private View view2131231081;

  private View view2131230857;

  private View view2131230856;

  private View view2131231105;

  /**
   * Every lookup below is required, so an id absent from the source layout stops binding with an
   * exception whose message includes the quoted field or method description. Statements run in the
   * order written, so a failure partway leaves the earlier fragment fields already set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.progressBarHomeBirthdays = Utils.findRequiredViewAsType(source, R.id.progressbarHomeBirthday, "field 'progressBarHomeBirthdays'", ProgressBar.class);
    // This view is both the btnKUNAQ field and the tap target for goKUNAQ, so it is found once and
    // then cast to MaterialCardView, which fails if the layout holds a different view type under
    // that id.
    view = Utils.findRequiredView(source, R.id.KUNAQ, "field 'btnKUNAQ' and method 'goKUNAQ'");
    target.btnKUNAQ = Utils.castView(view, R.id.KUNAQ, "field 'btnKUNAQ'", MaterialCardView.class);
    view2131230834 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so rapid repeated
    // taps do not run the handler several times; every handler in this constructor uses the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so clearing this.target
        // alone would not stop taps reaching the fragment; unbind stops them by removing the
        // listener itself.
        target.goKUNAQ();
      }
    });
    target.progressBarHomeHolidays = Utils.findRequiredViewAsType(source, R.id.progressbarHomeHolidays, "field 'progressBarHomeHolidays'", ProgressBar.class);
    target.progressBarHomeNews = Utils.findRequiredViewAsType(source, R.id.progressbarHomeNews, "field 'progressBarHomeNews'", ProgressBar.class);
    target.progressBarHomeNewsModoUsil = Utils.findRequiredViewAsType(source, R.id.progressbarHomeNewsModoUsil, "field 'progressBarHomeNewsModoUsil'", ProgressBar.class);
    target.homeHolidays = Utils.findRequiredViewAsType(source, R.id.homeHolidays, "field 'homeHolidays'", LinearLayout.class);
    target.birthdayRecycler = Utils.findRequiredViewAsType(source, R.id.birthdayRecycler, "field 'birthdayRecycler'", RecyclerView.class);
    target.gridIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorBirthday, "field 'gridIndicator'", AnyViewIndicator.class);
    target.gridIndicatorN = Utils.findRequiredViewAsType(source, R.id.indicatorNews, "field 'gridIndicatorN'", AnyViewIndicator.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.newsRecycler, "field 'newsRecycler'", RecyclerView.class);
    target.gridIndicatorNModoUsil = Utils.findRequiredViewAsType(source, R.id.indicatorNewsModoUsil, "field 'gridIndicatorNModoUsil'", AnyViewIndicator.class);
    target.newsRecyclerModoUsil = Utils.findRequiredViewAsType(source, R.id.newsRecyclerModoUsil, "field 'newsRecyclerModoUsil'", RecyclerView.class);
    target.content_sections = Utils.findRequiredViewAsType(source, R.id.contentSections, "field 'content_sections'", LinearLayout.class);
    target.txtBirthday = Utils.findRequiredViewAsType(source, R.id.txtHomeBirthdays, "field 'txtBirthday'", TextView.class);
    target.txtNews = Utils.findRequiredViewAsType(source, R.id.txtHomeNews, "field 'txtNews'", TextView.class);
    target.txtNewsModoUsil = Utils.findRequiredViewAsType(source, R.id.txtHomeNewsModoUsil, "field 'txtNewsModoUsil'", TextView.class);
    target.txtHolidays = Utils.findRequiredViewAsType(source, R.id.txtHomeHolidays, "field 'txtHolidays'", TextView.class);
    target.homeNews = Utils.findRequiredViewAsType(source, R.id.homeNews, "field 'homeNews'", LinearLayout.class);
    target.homeNewsModoUsil = Utils.findRequiredViewAsType(source, R.id.homeNewsModoUsil, "field 'homeNewsModoUsil'", LinearLayout.class);
    target.homeBirthdays = Utils.findRequiredViewAsType(source, R.id.homeBirthdays, "field 'homeBirthdays'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.requestCard2, "field 'licenseCard' and method 'ShowAlert'");
    target.licenseCard = Utils.castView(view, R.id.requestCard2, "field 'licenseCard'", MaterialCardView.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowAlert();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgSmallUserHome, "field 'imgSmallUserHome' and method 'clickProfile'");
    target.imgSmallUserHome = Utils.castView(view, R.id.imgSmallUserHome, "field 'imgSmallUserHome'", ImageView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    // From here on, views are found only to attach handlers and the fragment gets no field for
    // them. R.id.txtBirthday here is a different id from R.id.txtHomeBirthdays, which fills the
    // fragment's txtBirthday field above.
    view = Utils.findRequiredView(source, R.id.txtBirthday, "method 'updateListBirthdays'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateListBirthdays();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNews, "method 'updateListNews'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateListNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBirthday, "method 'showListBirthdays'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListBirthdays();
      }
    });
    view = Utils.findRequiredView(source, R.id.requestCard4, "method 'ShowSurvey'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.requestCard3, "method 'ShowWhatsapp'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNews, "method 'showListNews'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewsModoUsil, "method 'showListNewsModoUsil'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListNewsModoUsil();
      }
    });
    view = Utils.findRequiredView(source, R.id.requestCard, "method 'goRequest'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNewsModo, "method 'updateListNewsModo'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateListNewsModo();
      }
    });
  }

  /**
   * Clears everything the constructor set, so neither this binding nor the fragment keeps
   * references to the old view hierarchy or its listeners.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading the field into a local and nulling it before any other work makes a repeated unbind
    // fail at this check instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fragment fields the constructor assigned are cleared; views bound only for a click
    // handler have no fragment field.
    target.progressBarHomeBirthdays = null;
    target.btnKUNAQ = null;
    target.progressBarHomeHolidays = null;
    target.progressBarHomeNews = null;
    target.progressBarHomeNewsModoUsil = null;
    target.homeHolidays = null;
    target.birthdayRecycler = null;
    target.gridIndicator = null;
    target.gridIndicatorN = null;
    target.newsRecycler = null;
    target.gridIndicatorNModoUsil = null;
    target.newsRecyclerModoUsil = null;
    target.content_sections = null;
    target.txtBirthday = null;
    target.txtNews = null;
    target.txtNewsModoUsil = null;
    target.txtHolidays = null;
    target.homeNews = null;
    target.homeNewsModoUsil = null;
    target.homeBirthdays = null;
    target.licenseCard = null;
    target.txtName = null;
    target.imgSmallUserHome = null;

    // Each listener is removed before its reference is dropped; without this the views would keep
    // listeners that still call into the fragment.
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
