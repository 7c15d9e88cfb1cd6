/*
 * Turns each Firebase message that carries a data map into a notification that opens
 * NavigationActivity. The payload's fields are also copied into static fields of Util. When
 * img_url names an image, it is downloaded through NetworkUtil.getClient and the notification is
 * posted from the callback, with or without the picture; otherwise it is posted at once. Every
 * path uses notification id 0, so a newer message replaces the one still shown.
 */
package com.evdalia.currencyconverter.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.evdalia.currencyconverter.NavigationActivity;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.network.ApiInterface;
import com.evdalia.currencyconverter.network.NetworkUtil;
import com.evdalia.currencyconverter.util.Util;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *Receives Firebase cloud messages and shows them as notifications
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with an empty data map are ignored here; a key absent from the map yields null
        // for its field.
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            final String message = remoteMessage.getData().get("message");
            final String img_url = remoteMessage.getData().get("img_url");
            final String link_url = remoteMessage.getData().get("link_url");
            String extras = remoteMessage.getData().get("extras");
            String channel = remoteMessage.getData().get("channel");

            // Each message overwrites these shared static fields, so only the latest payload stays
            // in Util.
            Util.title=title;
            Util.message=message;
            Util.img_url=img_url;
            Util.link_url=link_url;
            Util.extras=extras;
            Util.channel=channel;

            Intent intent = new Intent(this, NavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this pending intent be sent only once, and CLEAR_TOP clears any
            // activities above an existing NavigationActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            // Final so the async callbacks below can finish and post the same builder after this
            // method has returned.
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(pendingIntent);
            // A missing or empty img_url, or the literal text "null", means there is no image, so
            // the notification is posted at once.
            if(img_url == null || img_url.equalsIgnoreCase("") || img_url.equalsIgnoreCase("null"))
            {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (manager != null) {
                    // Id 0 replaces any notification this service posted before.
                    manager.notify(0 , mBuilder.build());
                }
            }
            else
            {
                // Goes through getClient, which never has the interceptor.
                ApiInterface apiService =NetworkUtil.getClient().create(ApiInterface.class);

                // img_url is used as the full request URL, bypassing the base URL.
                Call<ResponseBody> call = apiService.getImageUrl(img_url);
                // Runs asynchronously. The notification is posted after the download returns, without
                // the picture when the server has none or the request fails.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Stays null when there is no body, the read fails or the bytes aren't a
                        // decodable image, since decodeByteArray returns null for those.
                        Bitmap bitmap = null;
                        try {
                            // An error status has no body and leaves the bitmap null.
                            if (response.body() != null) {
                                // Reads the whole response into memory before decoding.
                                byte[] imageBytes = response.body().bytes();
                                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The big-picture style is set even when the bitmap is null.
                        NotificationCompat.BigPictureStyle bigpictureStyle = new NotificationCompat.BigPictureStyle();
                        bigpictureStyle.bigPicture(bitmap);
                        mBuilder.setStyle(bigpictureStyle);

                        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                        if (manager != null) {
                            manager.notify(0 , mBuilder.build());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed download still posts the notification, just without the
                        // picture.
                        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                        if (manager != null) {
                            manager.notify(0 , mBuilder.build());
                        }
                    }

                });
            }
        }
    }
}
