package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's service. The host (Google Play services on a phone)
 * starts it with a message's data as the intent's extras; it hands them to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Map<String, String> data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        onMessageReceived(new RemoteMessage(data));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
