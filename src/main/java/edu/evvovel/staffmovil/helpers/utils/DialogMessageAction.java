package edu.evvovel.staffmovil.helpers.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;

/**
 * Message dialog whose only exit is the accept button. The listener runs after the dialog is
 * dismissed.
 */
public class DialogMessageAction extends DialogFragment {

    @BindView(R.id.dialog_default_title_usil)
    TextView dialog_default_title;
    @BindView(R.id.dialog_default_message_usil)
    TextView dialog_default_message;
    Boolean close;
    private clickAccept clickAccept;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.DefaultDialogUSIL);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        // Back presses and outside taps do not close it, so accept is the only way out. DialogFragment
        // applies its own flag to the dialog, so the fragment is made non-cancelable too.
        builder.setCancelable(false);
        setCancelable(false);
        builder.setPositiveButton(getString(R.string.title_button_dialog_accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                // A dialog rebuilt after recreation has no listener; accept then only closes it.
                if (clickAccept != null) clickAccept.accept();
            }
        });

        // Same "titulo" and "mensaje" argument keys as DialogMessage. Arguments must be set before
        // showing.
        dialog_default_title.setText(getArguments().getString("titulo"));
        dialog_default_message.setText(getArguments().getString("mensaje"));
        return builder.create();
    }

    public interface clickAccept{
        void accept();
    }

    public void setOnClickAccept(clickAccept listener){
        this.clickAccept = listener;
    }
}
