/*
 * Presents a non-cancelable alert, built from the request layout, with a go-detail button and a
 * close button. Every constructor runs init, which inflates the layout, binds the buttons,
 * attaches their click handlers and installs the view. The go-detail button dismisses the dialog
 * and then calls goDetail. The close button only calls the close listener, so that listener
 * decides whether the dialog goes away.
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

public class DialogRequest extends AlertDialog {

    @BindView(R.id.btn_go_detail_request)
    Button goDetailButton;
    @BindView(R.id.btn_close_request)
    Button closeButton;
    private goDetail goDetail;
    private close close;

    public DialogRequest(Context context) {
        super(context);
        init();
    }

    protected DialogRequest(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DialogRequest(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_request, null);
        ButterKnife.bind(this, view);

        goDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                goDetail.go();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.closeDialog();
            }
        });

        setView(view);
        // With cancelling disabled, back presses and outside taps do nothing, and closing is left
        // to the button handlers.
        setCancelable(false);
    }

    public void setOnClickGoDetail(goDetail listener){
        this.goDetail = listener;
    }

    public void setOnClickClose(close listener){
        this.close = listener;
    }

    public interface goDetail{
        void go();
    }

    public interface close{
        void closeDialog();
    }
}
