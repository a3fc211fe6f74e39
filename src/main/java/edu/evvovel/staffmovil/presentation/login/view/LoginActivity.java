/*
 * Runs the staff sign-in screen, offering username/password login, Google sign-in and automatic
 * re-login from a stored session, with a presenter doing the work and calling back here. onCreate
 * fetches the Firebase instance token and, if a saved Session exists, asks the presenter to
 * validate it; a positive answer fills the fields and runs validateLogin. A successful login
 * stores the user codes in shared preferences and registers the device with the token, and device
 * registration then leads to BaseActivity with the user and any notification extra. One
 * ProgressDialog kept in popup spans each request, opened by crearPopup and closed by cerrarPopUp.
 * The signingInSir flag stops one Google account from being sent to the presenter twice.
 */
package edu.evvovel.staffmovil.presentation.login.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.PasswordCipher;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.model.User;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedMainActivity;
import edu.evvovel.staffmovil.presentation.login.presenter.ILoginPresenter;
import edu.evvovel.staffmovil.presentation.login.presenter.LoginPresenterImpl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Acts as the view the presenter reports to through the ILoginActivity callbacks, and as the
 * connection-failure listener that enableAutoManage requires.
 */
public class LoginActivity extends AppCompatActivity implements ILoginActivity, GoogleApiClient.OnConnectionFailedListener {

    /**
     * 30 * 1000 = 30000 milliseconds, the delay between runs of mHandlerTask.
     */
    private static final int INTERVAL = 30 * 1000;
    /**
     * Request code that both Google buttons pass to startActivityForResult and that
     * onActivityResult matches before reading a sign-in result.
     */
    public static final int SIGN_IN_CODE = 777;

    @BindView(R.id.txtInputEditTxtLoginUsername)
    TextInputEditText edt_username;
    @BindView(R.id.txtInputEditTxtLoginPassword)
    TextInputEditText edt_password;
    @BindView(R.id.progressbarLogin)
    LinearLayout progressBarLogin;
    @BindView(R.id.tabDocentes)
    LinearLayout tabDocentes;
    @BindView(R.id.tabPersonal)
    LinearLayout tabPersonal;
    @BindView(R.id.btnGoogle)
    Button btnGoogle;

    /**
     * Created in onCreate with this activity as its view; every login, session and device call
     * goes through it, and its results come back to the override methods below.
     */
    ILoginPresenter loginPresenter;
    /**
     * Holds the first stored session, set only when the token arrives and the stored list is not
     * empty; validateSessionSuccess reads it.
     */
    private Session mSession;
    private SessionDaoImpl mSessionImpl;
    Notification notification;
    private SignInButton signInButton;
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleApiClient googleApiClient;
    private ProgressDialog popup;
    /**
     * Filled by the Firebase callback and null until then; it is passed to registerDevice and
     * saved to shared preferences.
     */
    String tokenDevice;
    URL url;
    private ImageView imageViewLogin;
    private String dialogTitle = "";
    private String dialogMensaje = "";
    User user;
    private String username;
    private String password;

    public Button btnPersonal, btnDocente, btnTerminos;

    /**
     * Set to true only just before the automatic re-login; while true, validateLogin does not show
     * the empty-fields message.
     */
    private Boolean IsGoogleOk;
    // A Google account already sent to signInSir: onStart and the sign-in result must not both send it
    private boolean signingInSir;


    /**
     * Created while the activity is constructed, so it posts to the main thread.
     */
    Handler mHandler = new Handler();

    //Solicitud de permiso
    private static final int PERMISSIONS_REQUEST_READ_WRITE_EXST = 16;
    /**
     * Records the storage permission state: askForPermission sets it and
     * onRequestPermissionsResult updates it.
     */
    private boolean aceptaAlmacenamiento = false;

    AsyncTask mMyTask;


    /**
     * Order matters here: setContentView must run before findViewById and ButterKnife.bind,
     * events() needs the buttons found above, and the presenter must exist before the Firebase
     * callback uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btnPersonal = findViewById(R.id.btnPersonal);
        btnDocente = findViewById(R.id.btnDocente);
        btnTerminos = findViewById(R.id.btnTerminos);
        imageViewLogin = findViewById(R.id.imageViewLogin);

        ButterKnife.bind(this);
        IsGoogleOk = false;
        dialogTitle = getString(R.string.dialog_login_title);
        dialogMensaje = getString(R.string.dialog_login_message);
        events();

        signInButton = findViewById(R.id.signInButton);
        loginPresenter = new LoginPresenterImpl(this);
        // The presenter answers through informacionAdicional or informacionAdicionalError, which
        // set the background image.
        loginPresenter.informacionAdicional();
        // The token fetch is asynchronous, so the stored-session check runs inside its callback
        // and validateSession always receives a token.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure tokenDevice stays null, no stored session is checked and
                        // nothing is saved.
                        if (!task.isSuccessful()) {
                            Log.w("login", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        tokenDevice = task.getResult().getToken();
                        mSessionImpl = SessionDaoImpl.get(getApplicationContext());
                        List<Session> listSession = mSessionImpl.getSessions();
                        // Only the first stored session is used. The popup opened here stays up
                        // until a validation callback or the offline branch closes it.
                        if (listSession.size() > 0) {
                            crearPopup();
                            mSession = listSession.get(0);
                            // When offline, the user sees a message and the stored session is kept
                            // for the next launch.
                            if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getApplicationContext())) {
                                loginPresenter.validateSession(tokenDevice);
                            } else {
                                showMessage(getResources().getString(R.string.txt_check_conection));
                                cerrarPopUp();
                            }
                        }
                        // The token is saved whether or not a stored session exists.
                        UserUtils.setValueStringSharedPreferences(getApplicationContext(), "tokenDevice", tokenDevice);
                    }
                });
        // Asks Google for an ID token for the configured server client ID and for the account
        // email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(intent, SIGN_IN_CODE);
            }
        });

        // This starts the same sign-in intent as signInButton, so both buttons end in
        // onActivityResult with SIGN_IN_CODE.
        btnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(intent, SIGN_IN_CODE);
            }
        });

        // Starts the handler loop, which keeps running until stopRepeatingTask is called before
        // leaving for BaseActivity or in onDestroy.
        startRepeatingTask();
    }

    /**
     * Each run only posts itself again after INTERVAL while getApplication() is non-null, so the
     * loop does no other work.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {
            if (getApplication() != null) {
                mHandler.postDelayed(mHandlerTask, INTERVAL);
            }
        }
    };

    /**
     * Runs the first pass at once on the calling thread; that pass posts the next one.
     */
    void startRepeatingTask() {
        mHandlerTask.run();
    }

    /**
     * Removes any pending pass, which ends the loop because each pass is what schedules the next.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
    }

    @OnClick(R.id.txtInfo)
    void infoLogin() {
        DialogMessage dialogMessage = new DialogMessage();
        Bundle arguments = new Bundle();
        arguments.putString("titulo", getResources().getString(R.string.information));
        arguments.putString("mensaje", getResources().getString(R.string.txt_info_login));
        dialogMessage.setArguments(arguments);
        // Shown with the same fragment tag as every other dialog in this class.
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @OnClick(R.id.btnInvited)
    void callInvited() {
        // Opens the guest screen without signing in.
        Intent intent = new Intent(this, InvitedMainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnUnlockAccount)
    void goUnlockAccount() {
        // Opens an external password-reset page in the browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://passwordreset.microsoftonline.com/"));
        startActivity(intent);
    }

    /**
     * Called by the Enter button and by validateSessionSuccess. Both fields must be non-empty:
     * username "ana" with an empty password sends nothing. The popup shown before signIn stays up
     * until loginError or the device-registration step closes it.
     */
    @OnClick(R.id.btnEnter)
    void validateLogin() {
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getApplicationContext())) {
            username = edt_username.getText().toString();
            password = edt_password.getText().toString();
            if (username.equals("") || password.equals("")) {
                if (!IsGoogleOk) {
                    showMessage(getResources().getString(R.string.txt_validate_data));
                }
            } else {
                showProgressBar();
                loginPresenter.signIn(username, password);
            }
        } else {
            showMessage(getResources().getString(R.string.txt_check_conection));
        }
    }

    /**
     * Switches between two tabs: the Docente button shows tabDocentes and highlights the right
     * button, and the Personal button does the reverse, so after either click exactly one tab is
     * visible.
     */
    private void events() {
        btnDocente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabDocentes.setVisibility(View.VISIBLE);
                tabPersonal.setVisibility(View.GONE);
                btnPersonal.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.btn_rounded_left));
                btnPersonal.setTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
                btnDocente.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.btn_rounded_right_active));
                btnDocente.setTextColor(getApplication().getResources().getColor(R.color.colorWhite));
            }
        });

        btnPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabDocentes.setVisibility(View.GONE);
                tabPersonal.setVisibility(View.VISIBLE);
                btnPersonal.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.btn_rounded_left_active));
                btnPersonal.setTextColor(getApplication().getResources().getColor(R.color.colorWhite));
                btnDocente.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.btn_rounded_right));
                btnDocente.setTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
            }
        });


        btnTerminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy-policy page in the browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.evvovel.edu.pe/nosotros/privacidad-confidencialidad-los-datos-personales/"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Uses the shared ProgressDialog, so calling this while one is showing adds no second dialog.
     */
    public void showProgressBar() {
        crearPopup();
    }

    @Override
    public void loginError(Exception e) {
        Log.d("loginError", "Message:" + e.getMessage());
        cerrarPopUp();
        showMessage(e.getMessage());
    }

    @Override
    public void loginSuccess(User user) {
        /**
         * Register the device id iPhone or android
         */
        Log.d("LoginSuccess", "TokenDevice: " + tokenDevice);
        loginPresenter.registerDevice(tokenDevice,"Android");
        this.user = user;
        UserUtils.setValueIntSharedPreferences(getApplicationContext(), "codUser", user.getCodUser());
        UserUtils.setValueStringSharedPreferences(getApplicationContext(), "codTrab", user.getCodTrab());
    }

    @Override
    public void loginSirError(Exception e) {
        signingInSir = false;
        cerrarPopUp();
        signOut();
        showMessage("El dominio que se debe utilizar para iniciar sesión es @sir.pe");
    }

    @Override
    public void loginSirSuccess(User user) {
        cerrarPopUp();
        loginPresenter.registerDevice(tokenDevice,"Android");
        this.user = user;
        UserUtils.setValueIntSharedPreferences(getApplicationContext(), "codUser", user.getCodUser());
        UserUtils.setValueStringSharedPreferences(getApplicationContext(), "codTrab", user.getCodTrab());
    }

    @Override
    public void registerDeviceError(Exception e) {
        Log.d("terDeviceError", "message:" + e.getMessage());
        DialogMessageAction dialogMessage = new DialogMessageAction();
        Bundle arguments = new Bundle();
        arguments.putString("titulo", getResources().getString(R.string.information));
        arguments.putString("mensaje", e.getMessage());
        dialogMessage.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                stopRepeatingTask();
                Log.d("ACCEPT", "accept");
                cerrarPopUp();
                // getIntent() is the intent that launched the login screen, so a notification that
                // opened the app passes through to BaseActivity.
                Intent intentNotification = getIntent();
                Intent in = new Intent().setClass(LoginActivity.this, BaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", user);
                if (intentNotification != null) {
                    if (intentNotification.getExtras() != null) {
                        Bundle bundleNotification = intentNotification.getExtras();
                        if (bundleNotification.getParcelable("notification") != null) {
                            notification = bundleNotification.getParcelable("notification");
                            bundle.putParcelable("notification", notification);
                        }
                    }
                }
                in.putExtras(bundle);
                startActivity(in);
                // finish removes the login screen, so Back from BaseActivity does not return here.
                finish();
            }
        });
        dialogMessage.setArguments(arguments);
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");

    }

    @Override
    public void registerDeviceSuccess() {
        Log.d("rdSuccess", "registerDeviceSuccess");
        Intent intentNotification = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        if (intentNotification != null) {
            if (intentNotification.getExtras() != null) {
                Bundle bundleNotification = intentNotification.getExtras();
                if (bundleNotification.getParcelable("notification") != null) {
                    notification = bundleNotification.getParcelable("notification");
                    if (notification.getTypeNotification() != 0) {
                        bundle.putParcelable("notification", notification);
                    }
                }
            }
        }
        // The loop is stopped before leaving, because finish alone does not remove posted
        // callbacks.
        stopRepeatingTask();
        Intent in = new Intent().setClass(this, BaseActivity.class);
        in.putExtras(bundle);
        startActivity(in);
        cerrarPopUp();
        finish();
    }

    @Override
    public void validateSessionSuccess(ValidateSessionResponse sessionResponse) {
        if (sessionResponse.getIsContinue() == 1) {
            edt_username.setText(mSession.getSusuario());
            edt_password.setText(PasswordCipher.decrypt(mSession.getPassword()));
            IsGoogleOk = true;
            validateLogin();
        } else {
            cerrarPopUp();
            DialogMessageAction dialogMessage = new DialogMessageAction();
            Bundle arguments = new Bundle();
            arguments.putString("titulo", getResources().getString(R.string.information));
            arguments.putString("mensaje", getResources().getString(R.string.session_end));
            dialogMessage.setOnClickAccept(new DialogMessageAction.clickAccept() {
                @Override
                public void accept() {
                    mSessionImpl.deleteSession(mSession);
                    cerrarPopUp();
                }
            });
            dialogMessage.setArguments(arguments);
            dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
        }
    }

    @Override
    public void validateSessionError(Exception e) {
        cerrarPopUp();
    }

    /**
     * Shows an information dialog with the given text; the Google sign-in outcomes use the toast
     * in message instead.
     */
    public void showMessage(String message) {
        DialogMessage dialogMessage = new DialogMessage();
        Bundle arguments = new Bundle();
        arguments.putString("titulo", getResources().getString(R.string.information));
        arguments.putString("mensaje", message);
        dialogMessage.setArguments(arguments);
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }

    /**
     * Does nothing while popup is set, so nested calls share one dialog. Because it cannot be
     * cancelled, only cerrarPopUp or onPause removes it.
     */
    private void crearPopup() {
        if (popup == null) {
            popup = new ProgressDialog(this);
            popup.setTitle(dialogTitle);
            popup.setMessage(dialogMensaje);
            popup.setIndeterminate(true);
            popup.setCancelable(false);
            popup.show();
        }

    }

    /**
     * Clears the field after dismissing so the next crearPopup builds a new dialog; a second call
     * does nothing.
     */
    private void cerrarPopUp() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null && !signingInSir) {
            signingInSir = true;
            loginPresenter.signInSir(account.getEmail());
            crearPopup();
        }
    }

    @Override
    protected void onDestroy() {
        stopRepeatingTask();
        super.onDestroy();
    }

    /**
     * Clears the cached Google account so getLastSignedInAccount returns null at the next onStart;
     * the completion listener does nothing.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    /**
     * A successful result sends the account email to signInSir unless a request is already in
     * flight. A failed result shows the closed-window text for status code 12501 and a general
     * error for any other code. Any exception thrown here becomes a toast with its message.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                // Login OK
                GoogleSignInAccount acct = result.getSignInAccount();
                if (!signingInSir) {
                    signingInSir = true;
                    loginPresenter.signInSir(acct.getEmail());
                    crearPopup();
                }
            } else {
                if (result.getStatus().getStatusCode() == 12501) {
                    //Cancel request login
                    message("Se ha cerrado la ventana de autentificación. Si ha cambiado su clave no se olvide de actualizarlo desde las cuentas de Google.");
                } else {
                    message("Error en la autentificación con su cuenta de Google, verificar los datos de usuario y clave ingresados.");
                }
            }
        } catch (Exception e) {
            message("Problemas al realizar la autentificación con Google." + e.getMessage());
        }
    }

    @Override
    public void informacionAdicional(User user) {
        if (user != null) {
            if (user.getImageBackground() != null) {
                Glide.with(this)
                        .load(user.getImageBackground())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true))
                        .into(imageViewLogin);
            } else {
                imageViewLogin.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_app));
            }

        } else {
            imageViewLogin.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_app));
        }
    }

    @Override
    public void informacionAdicionalError(Exception e) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Async Task that downloads the background image and stores it
     * as a jpg file in the app's pictures directory.
     */
    private class DownloadTask extends AsyncTask<URL, Void, Bitmap> {

        /**
         * Runs off the main thread and decodes the response body into a Bitmap. It returns null on
         * IOException, and BitmapFactory also returns null when the data is not an image.
         */
        @Override
        protected Bitmap doInBackground(URL... urls) {
            URL url = urls[0];
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                return BitmapFactory.decodeStream(bufferedInputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {

                try {
                    File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/StaffMovil");
                    File file = new File(root, "ImageBackground.jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                } catch (IOException e) {
                    Log.e("exceImage", "" + e.getMessage());
                }
            } else {
                Toast.makeText(LoginActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the parsed URL in the url field and returns it; a malformed string returns null and
     * leaves the field unchanged, because the assignment never runs.
     */
    protected URL stringToURL(String urlImagen) {
        try {
            url = new URL(urlImagen);
            return url;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Both inner branches request the permission. For the storage request code, the flag becomes
     * true only when the permission is already granted and false when a rationale should be shown.
     */
    private void askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                if (requestCode == PERMISSIONS_REQUEST_READ_WRITE_EXST) {
                    aceptaAlmacenamiento = false;
                }
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        } else {
            if (requestCode == PERMISSIONS_REQUEST_READ_WRITE_EXST) {
                aceptaAlmacenamiento = true;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_WRITE_EXST:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    aceptaAlmacenamiento = true;
                    loginPresenter.signIn(username, password);
                } else {
                    aceptaAlmacenamiento = false;
                }
                break;
        }
    }

}
