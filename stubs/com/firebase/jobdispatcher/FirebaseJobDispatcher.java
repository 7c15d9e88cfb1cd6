package com.firebase.jobdispatcher;

import android.content.Intent;

/**
 * Stand-in for the Firebase job dispatcher: scheduling a job starts its service at once, which
 * runs onStartJob.
 */
public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        driver.context.startService(new Intent(driver.context, job.service));
    }
}
