/*
 * Shows a non-cancelable prompt, built from the token layout, with an enter button and a cancel
 * button. All three constructors run init, which inflates the layout, binds the buttons, wires
 * their clicks and installs the view, so the buttons work as soon as the dialog is built. Enter
 * dismisses the dialog and then calls the clickEnterToken listener, which must be set beforehand
 * with setOnClickEnterToken. Cancel just dismisses the dialog and notifies no one.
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

public class DialogToken extends AlertDialog {

    @BindView(R.id.btn_enter_token)
    Button enterButton;
    @BindView(R.id.btn_cancel_token)
    Button cancelButton;
    private clickEnterToken clickEnterToken;

    public DialogToken(Context context) {
        super(context);
        init();
    }

    protected DialogToken(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DialogToken(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_token, null);
        ButterKnife.bind(this, view);

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickEnterToken.entertoken();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setView(view);
        // Back presses and outside taps are ignored, which leaves the two buttons as the way to
        // close the dialog.
        setCancelable(false);
    }

    public void setOnClickEnterToken(clickEnterToken listener){
        this.clickEnterToken = listener;
    }

    public interface clickEnterToken{
        void entertoken();
    }
}
