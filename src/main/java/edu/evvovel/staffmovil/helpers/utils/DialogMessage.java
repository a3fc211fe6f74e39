/*
 * Shows a titled message in a themed alert dialog that has a single close button. onCreateDialog
 * inflates the shared message layout, binds its two text views and fills them from the "titulo"
 * and "mensaje" argument strings. Arguments must therefore be set before the fragment is shown.
 */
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

public class DialogMessage extends DialogFragment {

    @BindView(R.id.dialog_default_title_usil)
    TextView dialog_default_title;
    @BindView(R.id.dialog_default_message_usil)
    TextView dialog_default_message;
    Boolean close;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.DefaultDialogUSIL);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
        // Binding has to come before the setText calls below, or those calls would hit null
        // fields.
        ButterKnife.bind(this, view);
        builder.setView(view);
        builder.setNegativeButton(getString(R.string.title_button_dialog_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike dismiss, cancel also fires any cancel listener on the dialog before it
                // closes.
                dialog.cancel();
                close = true;
            }
        });

        dialog_default_title.setText(getArguments().getString("titulo"));
        dialog_default_message.setText(getArguments().getString("mensaje"));
        return builder.create();
    }
}
