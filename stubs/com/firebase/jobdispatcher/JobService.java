package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Firebase job dispatcher's service: when the dispatcher starts it, it runs the
 * job once.
 */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStartJob(new JobParameters());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
