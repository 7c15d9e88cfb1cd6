/*
 * Checks the rate refresh that HomeActivity schedules: the job dispatcher starts the MyJob service
 * with startService, and runScheduledJob takes that intent and runs it, which calls onStartJob.
 * The job's effects are read back from the notification shadow, the default preferences, the
 * FirebaseMessaging log and the currency.sqlite table through TestSupport.query, whose rows come
 * back as comma-joined values each ended by a semicolon.
 */
package com.evdalia.currencyconverter;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.scheduler.MyJob;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.CustomAutoCompleteView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import storage.StorageServer;

import static com.evdalia.currencyconverter.TestSupport.idleUntil;
import static com.evdalia.currencyconverter.TestSupport.pick;
import static com.evdalia.currencyconverter.TestSupport.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatesUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the job that HomeActivity scheduled, as the dispatcher would. */
    static void runScheduledJob() {
        // getNextStartedService removes the intent it returns, so each HomeActivity setup is
        // paired with one call here; the assertion fails if something else was started first.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyJob.class.getName(), job.getComponent().getClassName());
        Robolectric.buildService(MyJob.class, job).create().startCommand(0, 1);
    }

    static long registrations() {
        // The FirebaseMessaging class logs "subscribed to " plus the topic, so this counts
        // subscriptions to the topic all made during the test.
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream().filter(log -> log.msg.equals("subscribed to all")).count();
    }

    @Test
    public void theScheduledJobNotifiesRegistersAndWritesTheServedRates() throws Exception {
        // Served rates have base USD with EUR 0.5 and JPY 210.25, and no GBP.
        Files.write(new File(folder.getRoot(), "currency.json").toPath(),
                "{\"base\":\"USD\",\"timestamp\":1700000000,\"rates\":{\"USD\":1,\"EUR\":0.5,\"JPY\":210.25}}".getBytes());
        StorageServer server = TestSupport.serve(folder.getRoot());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            runScheduledJob();

            NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals(Constants.NOTIFY_MSG, shadowOf(shadowOf(manager).getNotification(1)).getContentText());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isRegistered", false));
            assertEquals(1, registrations());

            // Rows for served currencies are expected with the served value and remote 1; GBP, not
            // served, keeps its value 0.79 with remote 0.
            idleUntil(() -> query("select value, remote from country_currency where currency='JPY'").equals("210.25,1;"));
            assertEquals("0.5,1;", query("select value, remote from country_currency where currency='EUR'"));
            assertEquals("0.79,0;", query("select value, remote from country_currency where currency='GBP'"));

            pick((CustomAutoCompleteView) home.findViewById(R.id.edtFrom), "USD");
            pick((CustomAutoCompleteView) home.findViewById(R.id.edtTo), "EUR");
            ((TextView) home.findViewById(R.id.edtAmount)).setText("100");
            home.findViewById(R.id.btnConvert).performClick();
            // From the served rates, 100 USD times 0.5 gives 50, shown with four decimals.
            assertEquals("100 USD = 50.0000 EUR", ((TextView) home.findViewById(R.id.txtResult)).getText().toString());

            // A second launch schedules the job again; it subscribes again although isRegistered
            // is already true, so the count becomes 2.
            Robolectric.buildActivity(HomeActivity.class).setup();
            runScheduledJob();
            assertEquals(2, registrations());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isRegistered", false));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownNothingChanges() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String before = query("select currency, value, remote from country_currency");
        runScheduledJob();
        // Nothing listens on the port in this test; the pause gives the failing fetch time to end
        // before the looper runs its callbacks.
        Thread.sleep(1000);
        shadowOf(home.getMainLooper()).idle();
        assertEquals(before, query("select currency, value, remote from country_currency"));
        assertFalse(home.isFinishing());
    }
}
