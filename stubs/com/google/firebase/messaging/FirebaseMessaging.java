package com.google.firebase.messaging;

import android.util.Log;

/**
 * Stand-in for Firebase Cloud Messaging's registration: subscribing to a topic is written to the
 * log, since the messaging server cannot be reached here.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "subscribed to " + topic);
    }
}
