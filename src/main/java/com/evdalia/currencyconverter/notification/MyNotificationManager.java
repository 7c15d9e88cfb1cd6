/*
 * Keeps one shared instance, created lazily on the first getInstance call, that holds the Context
 * passed then; later calls return it and ignore their argument. displayNotification posts a title
 * and body notification that opens HomeActivity, always under id 1, so each call replaces the last
 * one and leaves the Firebase service's id 0 notification alone.
 */
package com.evdalia.currencyconverter.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.evdalia.currencyconverter.HomeActivity;
import com.evdalia.currencyconverter.moneyexchange.R;

/**
 * This class helps in displaying post notification
 */

public class MyNotificationManager {

    private Context mCtx;
    private static MyNotificationManager mInstance;

    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so two threads can't each create an instance.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String title, String body) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mCtx)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body);


        Intent resultIntent = new Intent(mCtx, HomeActivity.class);


        // With FLAG_UPDATE_CURRENT, an existing pending intent for this request code and intent is
        // kept and its extras are updated rather than a new one being made.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(mCtx, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotifyMgr =
                (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotifyMgr != null) {
            mNotifyMgr.notify(1, mBuilder.build());
        }
    }
}
