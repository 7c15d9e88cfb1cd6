package com.evdalia.currencyconverter.scheduler;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evdalia.currencyconverter.HomeActivity;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Scheduled job that shows the notification, registers or refreshes the Firebase registration,
 * then runs the update.
 */
public class MyJob extends JobService {

    @Override
    public boolean onStartJob(final JobParameters job) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        HomeActivity.callNotification(this);

        // register with Firebase if not registered yet, otherwise update the registration
        if (!prefs.getBoolean("isRegistered", false)) {
            HomeActivity.registerFirebase(this);
        } else {
            HomeActivity.updateFirebase(this);
        }

        HomeActivity.update(this);

        // Returning false tells the dispatcher the job is done: the update finishes on its own.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters job) {
        // Returning false asks the dispatcher not to reschedule an interrupted run.
        return false;
    }

}
