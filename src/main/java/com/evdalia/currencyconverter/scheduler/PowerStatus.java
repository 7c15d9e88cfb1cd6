/*
 * Reacts to the device's power-connect and power-disconnect broadcasts, reading default shared
 * preferences for each event. On connect it checks two fixed packages for installation, but only
 * when the "advertise" preference is "yes". On disconnect it posts a greeting notification, unless
 * the shared flag Util.isInt is set.
 */
package com.evdalia.currencyconverter.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.evdalia.currencyconverter.notification.MyNotificationManager;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.Util;

public class PowerStatus extends BroadcastReceiver {


    String ads = "no";

    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();

        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);

        // Overwritten on every broadcast, so it holds only the most recent context.
        mContext = context;

        if (action.equals(Intent.ACTION_POWER_CONNECTED)) {

            String checkAds = prefs.getString("advertise", "no");
            if (checkAds.equalsIgnoreCase("yes")) {

                isAppInstalled(context, "com.evdalia.android.codes");

                isAppInstalled(context,
                        "com.evdalia.android.play.games.guardianofgalaxy");

            }

        } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {

            // The flag suppresses exactly one notification: it is cleared here, so the next
            // disconnect notifies again.
            if (Util.isInt) {
                Util.isInt = false;
            } else {
                // Falls back to NOTIFY_MSG when no "msg" preference has been saved.
                final String msg = prefs.getString("msg", Constants.NOTIFY_MSG);

                MyNotificationManager.getInstance(context).displayNotification(Constants.WEL_MSG, msg);
            }

        }

    }


    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * is mapped to false. Flags 0 requests no extra metadata.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
