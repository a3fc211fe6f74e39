/*
 * Binds a NewsFragment's view fields to views found by id in a source view, and wires four of
 * those views to fragment methods on tap: the card to viewDetails, share to share, the more image
 * to more, and the like row to like. The constructor looks up and casts every view. For the four
 * clickable ones it keeps the plain View in its own field so unbind can later detach the listener.
 * unbind nulls every fragment field and then those listeners, and it may run only once.
 */
package edu.evvovel.staffmovil.presentation.modules.news.detail_news.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null here is how a second unbind call is detected.
   */
  private NewsFragment target;

  /**
   * These four View fields exist only so unbind can reach the clickable views after the matching
   * fragment fields have been nulled.
   */
  private View cardViewDetailNewsView;

  private View detailNewsImgShareView;

  private View imgMoreNewsView;

  private View linearIslikeView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.progressBarDetailNews = Utils.findRequiredViewAsType(source, R.id.progressbarDetailNews, "field 'progressBarDetailNews'", ProgressBar.class);
    target.titleDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsTitle, "field 'titleDetailNews'", TextView.class);
    target.areaDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsArea, "field 'areaDetailNews'", TextView.class);
    target.dateDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsDate, "field 'dateDetailNews'", TextView.class);
    target.imgAreaDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsImgArea, "field 'imgAreaDetailNews'", ImageView.class);
    target.imgDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsImg, "field 'imgDetailNews'", ImageView.class);
    target.urlLink = Utils.findRequiredViewAsType(source, R.id.urlLink, "field 'urlLink'", LinearLayout.class);
    target.urlDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsLink, "field 'urlDetailNews'", TextView.class);
    target.imgLikeDetailNews = Utils.findRequiredViewAsType(source, R.id.detailsNewsIsLike, "field 'imgLikeDetailNews'", CheckBox.class);
    target.numberDetailNews = Utils.findRequiredViewAsType(source, R.id.detailNewsNumberLike, "field 'numberDetailNews'", TextView.class);
    target.detailNews = Utils.findRequiredViewAsType(source, R.id.detailNews, "field 'detailNews'", ScrollView.class);
    target.detailNewsTxtLink = Utils.findRequiredViewAsType(source, R.id.detailNewsTxtLink, "field 'detailNewsTxtLink'", TextView.class);
    target.detailNewstxtAdjunto = Utils.findRequiredViewAsType(source, R.id.detailNewstxtAdjunto, "field 'detailNewstxtAdjunto'", TextView.class);
    target.detailNewsListAdjunto = Utils.findRequiredViewAsType(source, R.id.detailNewsListAdjunto, "field 'detailNewsListAdjunto'", RecyclerView.class);
    // Lookup and cast are split here because the uncast View is needed to attach the listener and
    // is kept for unbind; the description names both the field and the method that depend on this
    // id.
    View view = Utils.findRequiredView(source, R.id.cardViewDetailNews, "field 'cardViewDetailNews' and method 'viewDetails'");
    target.cardViewDetailNews = Utils.castView(view, R.id.cardViewDetailNews, "field 'cardViewDetailNews'", CardView.class);
    cardViewDetailNewsView = view;
    // The anonymous listener captures the constructor's final target parameter, not the field, so
    // it keeps pointing at the fragment after unbind nulls this.target; that is why unbind removes
    // the listeners explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetails();
      }
    });
    // Same pattern as the card: a tap on the share view calls target.share().
    view = Utils.findRequiredView(source, R.id.detailNewsImgShare, "field 'detailNewsImgShare' and method 'share'");
    target.detailNewsImgShare = Utils.castView(view, R.id.detailNewsImgShare, "field 'detailNewsImgShare'", LinearLayout.class);
    detailNewsImgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMoreNews, "field 'imgMoreNews' and method 'more'");
    target.imgMoreNews = Utils.castView(view, R.id.imgMoreNews, "field 'imgMoreNews'", ImageView.class);
    imgMoreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    // These plain lookups have no ordering dependency on the clickable ones around them.
    target.linearWebview = Utils.findRequiredViewAsType(source, R.id.linearWebview, "field 'linearWebview'", LinearLayout.class);
    target.webViewNews = Utils.findRequiredViewAsType(source, R.id.webViewNews, "field 'webViewNews'", WebView.class);
    view = Utils.findRequiredView(source, R.id.linearIslike, "field 'linearIslike' and method 'like'");
    target.linearIslike = Utils.castView(view, R.id.linearIslike, "field 'linearIslike'", LinearLayout.class);
    linearIslikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    target.txtDetailNews = Utils.findRequiredViewAsType(source, R.id.txtDetailNews, "field 'txtDetailNews'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled before the fragment's fields are cleared.
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.progressBarDetailNews = null;
    target.titleDetailNews = null;
    target.areaDetailNews = null;
    target.dateDetailNews = null;
    target.imgAreaDetailNews = null;
    target.imgDetailNews = null;
    target.urlLink = null;
    target.urlDetailNews = null;
    target.imgLikeDetailNews = null;
    target.numberDetailNews = null;
    target.detailNews = null;
    target.detailNewsTxtLink = null;
    target.detailNewstxtAdjunto = null;
    target.detailNewsListAdjunto = null;
    target.cardViewDetailNews = null;
    target.detailNewsImgShare = null;
    target.imgMoreNews = null;
    target.linearWebview = null;
    target.webViewNews = null;
    target.linearIslike = null;
    target.txtDetailNews = null;

    // These fields cannot be null here, since a repeated call has already thrown above.
    cardViewDetailNewsView.setOnClickListener(null);
    cardViewDetailNewsView = null;
    detailNewsImgShareView.setOnClickListener(null);
    detailNewsImgShareView = null;
    imgMoreNewsView.setOnClickListener(null);
    imgMoreNewsView = null;
    linearIslikeView.setOnClickListener(null);
    linearIslikeView = null;
  }
}
