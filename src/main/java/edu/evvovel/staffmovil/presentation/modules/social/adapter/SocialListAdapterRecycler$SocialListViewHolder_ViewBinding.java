/*
 * Fills a social row's view holder with its title text, icon and clickable row layout, each looked
 * up by id in the row view. unbind clears those three fields.
 */
package edu.evvovel.staffmovil.presentation.modules.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class SocialListAdapterRecycler$SocialListViewHolder_ViewBinding implements Unbinder {
  private SocialListAdapterRecycler.SocialListViewHolder target;

  /**
   * The source is the inflated row view the holder wraps; each id is required, so a layout lacking
   * one fails when the holder is built.
   */
  public SocialListAdapterRecycler$SocialListViewHolder_ViewBinding(
      SocialListAdapterRecycler.SocialListViewHolder target, View source) {
    this.target = target;

    target.titleSocial = Utils.findRequiredViewAsType(source, R.id.txtTitleSocial, "field 'titleSocial'", TextView.class);
    target.iconSocial = Utils.findRequiredViewAsType(source, R.id.icon_social, "field 'iconSocial'", ImageView.class);
    target.itemSocial = Utils.findRequiredViewAsType(source, R.id.item_social, "field 'itemSocial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocialListAdapterRecycler.SocialListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSocial = null;
    target.iconSocial = null;
    target.itemSocial = null;
  }
}
