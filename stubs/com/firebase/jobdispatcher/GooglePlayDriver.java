package com.firebase.jobdispatcher;

import android.content.Context;

/**
 * Stand-in for the job dispatcher's Google Play services driver; it keeps the context that
 * starts the job's service.
 */
public class GooglePlayDriver {

    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
