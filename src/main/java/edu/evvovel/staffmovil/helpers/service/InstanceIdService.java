/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * SplashActivity. The message's data entries are copied into the launch intent as extras. The
 * title and body come from the notification part when it is present. The numeric cod_notificacion
 * value serves both as the PendingIntent request code and as the notification id. On Android O and
 * above the single channel is created before posting.
 */
package edu.evvovel.staffmovil.helpers.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.SplashActivity;

public class InstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("Constraints", "From: " + remoteMessage.getFrom());
        /*Notificación - Encabezado*/
        Intent intent = new Intent(this, SplashActivity.class);
        // Keys absent from the data map are put as null extras, so the receiving activity must
        // cope with them.
        intent.putExtra("type", remoteMessage.getData().get("type"));
        intent.putExtra("user_birthday", remoteMessage.getData().get("user_birthday"));
        intent.putExtra("cod_comunicado", remoteMessage.getData().get("cod_comunicado"));
        intent.putExtra("cod_area", remoteMessage.getData().get("cod_area"));
        intent.putExtra("cod_flujo", remoteMessage.getData().get("cod_flujo"));
        intent.putExtra("cod_solicitud", remoteMessage.getData().get("cod_solicitud"));
        intent.putExtra("cod_notificacion", remoteMessage.getData().get("cod_notificacion"));
        intent.putExtra("cod_saludo", remoteMessage.getData().get("cod_saludo"));
        intent.putExtra("cod_documento", remoteMessage.getData().get("cod_documento"));
        intent.putExtra("nombre_documento", remoteMessage.getData().get("nombre_documento"));
        intent.putExtra("ruta_documento", remoteMessage.getData().get("ruta_documento"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Integer.parseInt throws NumberFormatException when cod_notificacion is missing or not a
        // whole number, and then nothing is posted. Posting with an id that is already shown
        // replaces that notification.
        int notificationId = Integer.parseInt(remoteMessage.getData().get("cod_notificacion"));
        // Extras are not part of PendingIntent matching, so only the request code keeps the
        // intents of different notifications apart; FLAG_ONE_SHOT lets each be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        /*Notificación - Cuerpo*/
        // One channel for every message; cod_notificacion only tells the notifications apart.
        String channelId = "default";
        // Null for data-only messages, in which case the title and text are left unset.
        RemoteMessage.Notification message = remoteMessage.getNotification();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(message != null ? message.getTitle() : null)
                        .setContentText(message != null ? message.getBody() : null)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one that already exists does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, builder.build());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("Constraints", "Message data payload: " + remoteMessage.getData());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("Constraints", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }
}
