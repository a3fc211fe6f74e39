/*
 * Finds the fullscreen_content PhotoView in the activity's view tree, assigns it to the activity
 * field, and clears that field again on unbind.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import edu.evvovel.staffmovil.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    this.target = target;

    target.fullscreen_content = Utils.findRequiredViewAsType(source, R.id.fullscreen_content, "field 'fullscreen_content'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullscreen_content = null;
  }
}
