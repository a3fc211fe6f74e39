/*
 * Resolves the five view fields of ListMonthDocActivity from their layout ids and releases them on
 * unbind. By default the search root is the activity window's decor view. A missing view, or one
 * of another type, makes the constructor throw with a message naming the field, so the layout must
 * contain all five ids with matching view types.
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

public class ListMonthDocActivity_ViewBinding implements Unbinder {
    private ListMonthDocActivity target;

    public ListMonthDocActivity_ViewBinding(ListMonthDocActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListMonthDocActivity_ViewBinding(ListMonthDocActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMonthDocList, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.containerMonthDocRecycler, "field 'container'", LinearLayout.class);
        target.noMonth = Utils.findRequiredViewAsType(source, R.id.no_month, "field 'noMonth'", LinearLayout.class);
        target.listaDocMonth = Utils.findRequiredViewAsType(source, R.id.lista_doc_month, "field 'listaDocMonth'", RecyclerView.class);
        target.progressbarMonthDocList = Utils.findRequiredViewAsType(source, R.id.progressbarMonthDocList, "field 'progressbarMonthDocList'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ListMonthDocActivity target = this.target;
        // The target reference is the only guard against unbinding twice: the first call clears
        // it, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's hold on its views.
        target.toolbar = null;
        target.container = null;
        target.noMonth = null;
        target.listaDocMonth = null;
        target.progressbarMonthDocList = null;
    }
}
