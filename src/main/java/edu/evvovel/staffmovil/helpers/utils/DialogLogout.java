/*
 * A non-cancelable confirmation dialog with a logout button and a close button. Each button
 * dismisses the dialog and then calls the listener set through setOnClickLogout or
 * setOnClickCancel, so each listener must be set before its button is tapped.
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

public class DialogLogout extends AlertDialog {

    @BindView(R.id.btn_save_logout)
    Button enterButton;

    @BindView(R.id.btn_close_logout)
    Button cancelButton;
    private clickLogout clickLogout;
    private clickCancel clickCancel;

    public interface clickLogout {
        void logout();
    }

    public interface clickCancel {
        void cancel();
    }

    /**
     * Every constructor runs init, so the view is inflated and bound as soon as the dialog exists.
     */
    public DialogLogout(Context context) {
        super(context);
        init();
    }

    protected DialogLogout(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DialogLogout(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_logout, null);
        // Fills the two @BindView buttons from the inflated layout; they are null until this line
        // runs.
        ButterKnife.bind(this, view);

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener sees the dialog already
                // closing.
                dismiss();
                clickLogout.logout();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickCancel.cancel();
            }
        });

        setView(view);
        // Back presses and outside touches do nothing; only the two buttons close the dialog.
        setCancelable(false);
    }

    public void setOnClickLogout(clickLogout clickLogout){
        this.clickLogout = clickLogout;
    }

    public void setOnClickCancel(clickCancel clickCancel){
        this.clickCancel = clickCancel;
    }
}
