/*
 * A non-cancelable menu dialog for a document, with a save row, an optional share-link row and a
 * close icon. The public constructor stores the share flag before init reads it to show or hide
 * that row; the protected constructors leave it false, hiding the row. Tapping save or share calls
 * the matching listener without closing the dialog; only the close icon dismisses it.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;

public class DialogMenuDocs extends AlertDialog {

    @BindView(R.id.saveDoc)
    LinearLayout saveDocL;

    @BindView(R.id.shareUrlDoc)
    LinearLayout shareUrlDocL;

    @BindView(R.id.closeMenuDoc)
    ImageView close;

    private saveDoc saveDoc;

    private shareUrlDoc shareUrlDoc;

    /**
     * The initializer runs before the constructor body, so the value assigned in the constructor
     * replaces this default before init reads it.
     */
    boolean showShareUrlDoc = false;

    public interface saveDoc {
        void save();
    }

    public interface shareUrlDoc {
        void shareUrlDoc();
    }

    protected DialogMenuDocs(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public DialogMenuDocs(Context context, boolean showShareUrlDoc) {
        super(context);
        // Assigned before init because init decides the share row's visibility from it.
        this.showShareUrlDoc = showShareUrlDoc;
        init();
    }

    protected DialogMenuDocs(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_document, null);
        ButterKnife.bind(this, view);

        if (showShareUrlDoc) {
            shareUrlDocL.setVisibility(View.VISIBLE);
        } else {
            shareUrlDocL.setVisibility(View.GONE);
        }

        // Calls the listener set by setOnClickSaveDoc, which must be set before a tap; the dialog
        // stays open.
        saveDocL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDoc.save();
            }
        });
        shareUrlDocL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrlDoc.shareUrlDoc();
            }
        });
        // The only way to close the dialog, since setCancelable(false) below blocks back presses
        // and outside touches.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setView(view);
        setCancelable(false);
    }

    public void setOnClickSaveDoc(DialogMenuDocs.saveDoc saveDoc){
        this.saveDoc = saveDoc;
    }

    public void setOnClickShareUrlDoc(DialogMenuDocs.shareUrlDoc shareUrlDoc){
        this.shareUrlDoc = shareUrlDoc;
    }
}
