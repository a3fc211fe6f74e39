/*
 * Fills the row fields of a news list ViewHolder from its inflated item view, and nulls them on
 * unbind. The constructor runs the lookups once per holder. After unbind, the binding keeps no
 * target, and the holder keeps no views.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ListNewsAdapterRecyclerView$ViewHolder_ViewBinding implements Unbinder {
  private ListNewsAdapterRecyclerView.ViewHolder target;

  public ListNewsAdapterRecyclerView$ViewHolder_ViewBinding(
      ListNewsAdapterRecyclerView.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails at construction if the layout has no view with that id or the view
    // has a different type, so a layout change surfaces when the holder is created.
    target.titleNews = Utils.findRequiredViewAsType(source, R.id.titleNews, "field 'titleNews'", TextView.class);
    target.areaNews = Utils.findRequiredViewAsType(source, R.id.areaNews, "field 'areaNews'", TextView.class);
    target.dateNews = Utils.findRequiredViewAsType(source, R.id.dateNews, "field 'dateNews'", TextView.class);
    target.imgSmallNews = Utils.findRequiredViewAsType(source, R.id.imgSmallNews, "field 'imgSmallNews'", ImageView.class);
    // The isLike field is bound to the detailsNewsIsLike id, not to an id named isLike.
    target.isLike = Utils.findRequiredViewAsType(source, R.id.detailsNewsIsLike, "field 'isLike'", CheckBox.class);
    target.linearIslike = Utils.findRequiredViewAsType(source, R.id.linearIslike, "field 'linearIslike'", LinearLayout.class);
    target.itemNew = Utils.findRequiredViewAsType(source, R.id.item_new, "field 'itemNew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListNewsAdapterRecyclerView.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so any later call throws
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNews = null;
    target.areaNews = null;
    target.dateNews = null;
    target.imgSmallNews = null;
    target.isLike = null;
    target.linearIslike = null;
    target.itemNew = null;
  }
}
