/*
 * Shows a non-cancelable dialog, built from the update layout, whose single button dismisses it
 * and then calls the clickUpdate listener. All constructors run init, which inflates the layout,
 * binds the button, wires its click and installs the view.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;

public class DialogUpdate extends AlertDialog {
    @BindView(R.id.btn_updateApp)
    Button updateButton;
    private clickUpdate clickUpdate;

    public DialogUpdate(Context context) {
        super(context);
        init();
    }

    protected DialogUpdate(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected DialogUpdate(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_app, null);
        ButterKnife.bind(this, view);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // setOnClickUpdate must have been called before this runs.
                clickUpdate.updateApp();
            }
        });
        setView(view);
        // With cancelling off, the update button is the only control in the dialog that closes it.
        setCancelable(false);
    }

    public void setOnClickUpdate(clickUpdate listener){
        this.clickUpdate = listener;
    }

    public interface clickUpdate{
        void updateApp();
    }
}
