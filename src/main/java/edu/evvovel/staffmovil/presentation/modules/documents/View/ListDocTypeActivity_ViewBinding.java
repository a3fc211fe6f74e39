/*
 * Fills the view fields of ListDocTypeActivity by looking up each layout id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup throws, with a message naming the field, if its id is absent or its
 * view has another type.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ListDocTypeActivity_ViewBinding implements Unbinder {
    private ListDocTypeActivity target;

    public ListDocTypeActivity_ViewBinding(ListDocTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListDocTypeActivity_ViewBinding(ListDocTypeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarYearDocList, "field 'toolbar'", Toolbar.class);
        target.no_year = Utils.findRequiredViewAsType(source, R.id.no_year, "field 'no_year'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.containerYearDocRecycler, "field 'container'", LinearLayout.class);
        target.lista_doc_year = Utils.findRequiredViewAsType(source, R.id.lista_doc_year, "field 'lista_doc_year'", RecyclerView.class);
        target.progressbarYearDocList = Utils.findRequiredViewAsType(source, R.id.progressbarYearDocList, "field 'progressbarYearDocList'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ListDocTypeActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.toolbar = null;
        target.no_year = null;
        target.container = null;
        target.lista_doc_year = null;
        target.progressbarYearDocList = null;
    }
}
