/*
 * Screen that unlocks an account in two steps. Pressing the send button with a non-empty username
 * shows a progress overlay and asks the presenter to start the unlock. On success a dialog names
 * the email the token was sent to. Accepting that dialog opens a token dialog, whose entry is sent
 * back with the username, the unlock code and the first token. Confirmation leads, after one more
 * dialog, to the login screen. Any error hides the overlay and shows its message as a toast.
 */
package edu.evvovel.staffmovil.presentation.unlock.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.DialogToken;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.unlock.presenter.IUnlockPresenter;
import edu.evvovel.staffmovil.presentation.unlock.presenter.UnlockPresenterImpl;

import java.util.List;

public class UnlockAccountActivity extends AppCompatActivity implements IUnlockActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtInputEditTxtLogin)
    TextInputEditText username;
    @BindView(R.id.progressbarUnlock)
    LinearLayout progressbarUnlock;
    IUnlockPresenter unlockPresenter;
    private SessionDaoImpl mSessionImpl;
    private Session mSession;
    private AlertDialog myDialogCodigo;
    private DialogToken dialogToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_account);

        // The presenter is created before binding, but it touches the views only when a request
        // answers, and a request needs a button press after binding.
        unlockPresenter = new UnlockPresenterImpl(this);

        ButterKnife.bind(this);
        showToolbar(getResources().getString(R.string.title_unlock_account), true);
    }

    /**
     * Sets the back-arrow icon before installing the toolbar as the action bar, then sets its
     * title and whether the up button shows.
     */
    public void showToolbar(String title, boolean upButton) {
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(upButton);
    }

    @OnClick(R.id.btnCodigoEnviar)
    void sendMessage() {
        // An empty username stops here with a prompt, and nothing is sent.
        if (username.getText().toString().equals("")) {
            showMessage("Por favor ingrese su usuario.");
        } else {
            // Reads the stored sessions; when at least one exists, the password on the first
            // loaded session object is set to empty.
            mSessionImpl = SessionDaoImpl.get(this);
            List<Session> sessions = mSessionImpl.getSessions();
            if (sessions.size() > 0) {
                mSession = sessions.get(0);
                mSession.setPassword("");
            }
            progressbarUnlock.setVisibility(View.VISIBLE);
            // The overlay stays visible until one of the result callbacks hides it.
            unlockPresenter.unlockAccount(username.getText().toString());
        }
    }

    @Override
    public void unlockSuccess(int codUser, String email, String token) {
        progressbarUnlock.setVisibility(View.GONE);
        DialogMessageAction dialogMessageAction = new DialogMessageAction();
        Bundle idBundle = new Bundle();
        idBundle.putString("titulo", getResources().getString(R.string.title_unlock_account));
        idBundle.putString("mensaje", "Enviamos un correo a: " + email + " , con el código token.");
        // The token dialog opens only once the user accepts this message dialog.
        dialogMessageAction.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                dialogToken = new DialogToken(UnlockAccountActivity.this);
                dialogToken.show();
                dialogToken.setOnClickEnterToken(new DialogToken.clickEnterToken() {
                    @Override
                    public void entertoken() {
                        EditText editText = dialogToken.findViewById(R.id.edt_enter_token);
                        // An empty token only shows a prompt. Otherwise the username is read again
                        // from the field, so editing it in between changes what is sent along with
                        // codUser and both tokens.
                        String strToken = editText.getText().toString();
                        if (strToken.isEmpty()) {
                            showMessage("Por favor ingrese el token enviado");
                        } else {
                            unlockPresenter.unlockTokenAccount(username.getText().toString(), codUser, strToken, token);
                            progressbarUnlock.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        dialogMessageAction.setArguments(idBundle);
        dialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void unlockTokenSuccess() {
        progressbarUnlock.setVisibility(View.GONE);
        DialogMessageAction dialogMessageAction = new DialogMessageAction();
        Bundle idBundle = new Bundle();
        idBundle.putString("titulo", getResources().getString(R.string.title_unlock_account));
        idBundle.putString("mensaje", getResources().getString(R.string.txt_unlock_token_message));
        dialogMessageAction.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                // Accepting this dialog starts the login screen.
                Intent intent = new Intent(UnlockAccountActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        dialogMessageAction.setArguments(idBundle);
        dialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void unlockError(Exception e) {
        // Hides the overlay so the user can retry, then shows the exception message.
        progressbarUnlock.setVisibility(View.GONE);
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a plain information dialog with the given message, used here for input prompts.
     */
    public void showMessage(String message) {
        DialogMessage dialogMessageAction = new DialogMessage();
        Bundle idBundle = new Bundle();
        idBundle.putString("titulo", getResources().getString(R.string.information));
        idBundle.putString("mensaje", message);
        dialogMessageAction.setArguments(idBundle);
        dialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");

    }
}
