/*
 * Asks the user to confirm or cancel through a themed two-button dialog and reports the choice to
 * separate accept and cancel listeners. Before showing it, callers must set both listeners with
 * setOnClickAccept and setOnClickCancel and supply "titulo" and "mensaje" arguments. onCreate
 * closes the fragment when either listener is missing. Each button dismisses the dialog first and
 * then calls its listener.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;

public class DialogRegisterEvent extends DialogFragment {

    @BindView(R.id.dialog_default_title_usil)
    TextView dialog_default_title;
    @BindView(R.id.dialog_default_message_usil)
    TextView dialog_default_message;

    private clickAccept clickAccept;
    private clickCancel clickCancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. on rotation) without its listeners: it closes rather than
        // show buttons that can't act.
        if (clickAccept == null || clickCancel == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DefaultDialogUSIL);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        builder.setPositiveButton(getString(R.string.title_button_dialog_accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the listener runs, so any work the listener
                // starts happens after this dialog has begun closing.
                dismiss();
                clickAccept.accept();
            }
        });

        builder.setNegativeButton(getString(R.string.title_button_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                clickCancel.cancel();
            }
        });

        // Both argument keys are read here. A missing key yields null, which shows as empty text,
        // while having no arguments at all throws.
        dialog_default_title.setText(getArguments().getString("titulo"));
        dialog_default_message.setText(getArguments().getString("mensaje"));
        return builder.create();
    }

    /**
     * Listener for the accept button, called after the dismiss.
     */
    public interface clickAccept {
        void accept();
    }

    public void setOnClickAccept(clickAccept listener) {
        this.clickAccept = listener;
    }

    /**
     * Listener for the cancel button only; the dialog's own cancel events, such as a back press,
     * do not reach it.
     */
    public interface clickCancel {
        void cancel();
    }

    public void setOnClickCancel(clickCancel listener) {
        this.clickCancel = listener;
    }
}
