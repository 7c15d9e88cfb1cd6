package com.evdalia.currencyconverter.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shared state of the last push message and helpers that every screen calls.
 */
public class Util {

    /**
     * Filled by MyFirebaseMessagingService from the last push message.
     */
    public static String title, message, img_url, link_url, extras;

    /**
     * The last push message's channel; empty until a message has arrived.
     */
    public static String channel = "";

    /**
     * Set when a favourites row opens HomeActivity with its pair.
     */
    public static boolean isFavourite = false;

    /**
     * Set to skip the next power-disconnected notification.
     */
    public static boolean isInt = false;

    private static ProgressDialog progressDialog;

    /*Checks whether the phone is online*/
    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /*Shows the loader while a page loads*/
    public static void showLoader(Activity activity) {
        hideLoader();
        progressDialog = ProgressDialog.show(activity, null, "Loading...");
    }

    public static void hideLoader() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /*Shows the Privacy Policy (0) or the Help text (1)*/
    public static void showDialog(Activity activity, int type) {
        String title = type == 0 ? "Privacy Policy" : "Help";
        String text = type == 0
                ? "Currency Converter keeps the exchange rates and your favourite currency pairs on this phone only. It shows ads and logs which screens are used."
                : "Pick the currency to convert from and the one to convert to, enter an amount and tap Convert. Tap Add to Favourites to keep the pair; My Favourites lists the saved pairs.";
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("OK", null)
                .show();
    }

    /*Gives every text in the view tree the app font*/
    public static void overrideFonts(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                overrideFonts(context, group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            boolean bold = textView.getTypeface() != null && textView.getTypeface().isBold();
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    bold ? Constants.FONT_NAME_BOLD : Constants.FONT_NAME_REGULAR));
        }
    }
}
