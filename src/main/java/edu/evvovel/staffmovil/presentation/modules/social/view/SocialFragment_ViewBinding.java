/*
 * Connects the social fragment's progress bar, list and text fields to views found by id in a
 * given root view, and clears them again on unbind. The unbinder may be released only once.
 */
package edu.evvovel.staffmovil.presentation.modules.social.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class SocialFragment_ViewBinding implements Unbinder {
    private SocialFragment target;

    @UiThread
    public SocialFragment_ViewBinding(SocialFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the root view or if the view found there has
        // another type.
        target.socialRecycler = Utils.findRequiredViewAsType(source, R.id.socialRecyclerList, "field 'socialRecycler'", RecyclerView.class);
        target.progressListSocial = Utils.findRequiredViewAsType(source, R.id.progressbarListSocial, "field 'progressListSocial'", ProgressBar.class);
        target.txtListSocial = Utils.findRequiredViewAsType(source, R.id.txtListSocial, "field 'txtListSocial'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialRecycler = null;
        target.progressListSocial = null;
        target.txtListSocial = null;
    }
}
