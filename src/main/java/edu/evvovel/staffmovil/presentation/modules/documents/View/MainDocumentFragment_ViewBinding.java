/*
 * Binds the document screen's main container and empty-state layout into MainDocumentFragment's
 * fields from a given root view, and clears them again in unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class MainDocumentFragment_ViewBinding implements Unbinder {
  private MainDocumentFragment target;

  public MainDocumentFragment_ViewBinding(MainDocumentFragment target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    target.emptyDocs = Utils.findRequiredViewAsType(source, R.id.empty_docs, "field 'emptyDocs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainDocumentFragment target = this.target;
    // Unbinding twice throws, and both fields are null afterward, so the fragment must not touch
    // them after this call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.emptyDocs = null;
  }
}
