/*
 * Shows a portrait, title-less splash layout, then after a fixed delay opens the login screen and
 * closes itself. A one-shot Timer runs the task on its own background thread. The task copies the
 * recognised string extras of the launching intent into a Notification and passes it to
 * LoginActivity as a parcelable. onDestroy cancels the Timer, so leaving before the delay ends
 * stops the hand-off.
 */
package edu.evvovel.staffmovil.presentation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import edu.evvovel.staffmovil.Constants;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    /**
     * Created in onCreate and cancelled in onDestroy; the field lets both methods reach the same
     * Timer.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread, not the main thread, once the delay has passed.
                Intent intentBase = getIntent();

                // Push notification data arrives as string extras; forward it to the login screen
                if (intentBase != null && intentBase.getExtras() != null) {
                    // Any extras bundle takes this path, even if none of the keys below are
                    // present; the Notification then keeps its defaults.
                    Notification notification = new Notification();
                    Bundle b = intentBase.getExtras();

                    if (b.getString("type") != null) {
                        // Numeric keys go through Integer.valueOf, so "7" becomes 7 while a
                        // non-numeric string throws NumberFormatException.
                        notification.setTypeNotification(Integer.valueOf(b.getString("type")));
                    }

                    if (b.getString("user_birthday") != null) {
                        notification.setCodTrabContact(b.getString("user_birthday"));
                    }

                    if (b.getString("cod_comunicado") != null) {
                        notification.setCodNews(Integer.valueOf(b.getString("cod_comunicado")));
                    }

                    if (b.getString("cod_area") != null) {
                        notification.setCodArea(Integer.valueOf(b.getString("cod_area")));
                    }

                    if (b.getString("cod_flujo") != null) {
                        notification.setCodFlujo(Integer.valueOf(b.getString("cod_flujo")));
                    }

                    if (b.getString("cod_solicitud") != null) {
                        notification.setCodRequest(Integer.valueOf(b.getString("cod_solicitud")));
                    }

                    if (b.getString("cod_notificacion") != null) {
                        notification.setCodNotification(Integer.valueOf(b.getString("cod_notificacion")));
                    }

                    if (b.getString("cod_saludo") != null) {
                        notification.setCodContactGreeting(Integer.valueOf(b.getString("cod_saludo")));
                    }

                    if (b.getString("cod_documento") != null) {
                        String codDoc = b.getString("cod_documento");
                        // Unlike the other numeric keys, an empty document code is accepted and
                        // stored as 0, e.g. "" gives 0 and "15" gives 15.
                        notification.setCodDoc(codDoc.isEmpty() ? 0 : Integer.valueOf(codDoc));
                    }

                    if (b.getString("nombre_documento") != null) {
                        notification.setNameDoc(b.getString("nombre_documento"));
                    }

                    if (b.getString("ruta_documento") != null) {
                        notification.setUrlDoc(b.getString("ruta_documento"));
                    }

                    Intent intent = new Intent().setClass(SplashActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("notification", notification);

                    intent.putExtras(bundle);
                    startActivity(intent);
                    // finish() removes the splash from the back stack so Back from login does not
                    // return here.
                    finish();
                } else {
                    Intent intent = new Intent().setClass(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        timer = new Timer();
        // The delay is Constants.TIME_SPLASH milliseconds, and schedule runs the task only once.
        timer.schedule(task, Constants.TIME_SPLASH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving (Back) or recreation drops the pending start and ends the Timer's thread.
        timer.cancel();
    }
}
