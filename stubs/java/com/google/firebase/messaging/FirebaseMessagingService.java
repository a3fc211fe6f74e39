// Stand-in (stubs/): Firebase Cloud Messaging (a Google push service) is not rebuilt here. A message is delivered as
// the real service is: an intent with the action com.google.firebase.MESSAGING_EVENT that starts the app's service;
// its string extras are the data, and the extras "gcm.notification.title" / "gcm.notification.body" the notification.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    private static final String TITLE = "gcm.notification.title";
    private static final String BODY = "gcm.notification.body";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!key.equals(TITLE) && !key.equals(BODY) && !key.equals("from")) {
                    data.put(key, extras.getString(key));
                }
            }
            RemoteMessage.Notification notification = extras.containsKey(TITLE) || extras.containsKey(BODY)
                    ? new RemoteMessage.Notification(extras.getString(TITLE), extras.getString(BODY)) : null;
            onMessageReceived(new RemoteMessage(extras.getString("from"), data, notification));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
