/*
 * Drives the app's message paths under Robolectric: a data message handed to
 * MyFirebaseMessagingService, the screen NavigationActivity opens for each channel, the web views'
 * back handling, and the notification posted on power broadcasts. Tests choose a screen by setting
 * the static Util.channel and Util.link_url before building NavigationActivity, so those fields
 * must be set first. Pictures and lists come from a StorageServer that serves the test's temporary
 * folder on TestSupport's fixed port. idleUntil pumps the main looper until the network result
 * shows up, and each test stops its server in finally so the port is free.
 */
package com.evdalia.currencyconverter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.notification.MyFirebaseMessagingService;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import storage.StorageServer;

import static com.evdalia.currencyconverter.TestSupport.idleUntil;
import static com.evdalia.currencyconverter.TestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * A fresh folder per test; files written here are what StorageServer serves under url(name).
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Context app = RuntimeEnvironment.getApplication();

    /**
     * Looked up on each call; the shadow keeps posted notifications by id, so getNotification(0)
     * reads the message notification and getNotification(1) the power one.
     */
    NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Hands a data message to the messaging service as the host does. */
    void receive(String imgUrl, String channel) {
        // The service's onStartCommand copies every extra into the message data as String.valueOf
        // of its value.
        Intent message = new Intent(app, MyFirebaseMessagingService.class)
                .putExtra("title", "Rates").putExtra("message", "New rates").putExtra("img_url", imgUrl)
                .putExtra("link_url", "https://news.example/a").putExtra("extras", "x").putExtra("channel", channel);
        // Without this, a null img_url would reach the data map as the text "null" through
        // String.valueOf, not as a missing key.
        if (imgUrl == null) message.removeExtra("img_url");
        // create runs onCreate, then startCommand calls onStartCommand with flags 0 and start id
        // 1, so the message is handled before this returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /** Opens NavigationActivity for a message of this channel and link; returns what it started. */
    Intent open(String channel, String link) {
        // Both are static fields; NavigationActivity is expected to pick its target from them
        // during setup.
        Util.channel = channel;
        Util.link_url = link;
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Returns null when the activity started nothing, as the offline play case checks.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String started(Intent intent) {
        // Throws on an intent with no component, so it suits only explicit intents; the play cases
        // read getDataString instead.
        return intent.getComponent().getClassName();
    }

    @Test
    public void aMessageFillsUtilAndPostsANotificationThatOpensTheChannelScreen() {
        // An empty img_url is kept as the empty string, so the joined Util fields have two commas
        // in a row between the message and the link.
        receive("", "web");
        assertEquals("Rates,New rates,,https://news.example/a,x,web",
                String.join(",", Util.title, Util.message, Util.img_url, Util.link_url, Util.extras, Util.channel));
        // The posted notification's content intent is expected to target NavigationActivity, which
        // then routes by channel.
        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals("New rates", shadowOf(notification).getContentText());
        assertEquals(NavigationActivity.class.getName(), started(shadowOf(notification.contentIntent).getSavedIntent()));

        // A message that carries no img_url is posted the same way.
        notifications().cancelAll();
        receive(null, "web");
        assertEquals("New rates", shadowOf(shadowOf(notifications()).getNotification(0)).getContentText());
    }

    @Test
    public void withAPictureTheNotificationShowsItBig() throws Exception {
        // A 40 by 20 PNG, so the width check below tells this picture apart.
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "sale.png"))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StorageServer server = TestSupport.serve(folder.getRoot());
        try {
            receive(url("sale.png"), "web");
            // The picture is fetched over the network, so the notification appears later;
            // idleUntil polls every 20 ms and fails after 10 s.
            idleUntil(() -> shadowOf(notifications()).getNotification(0) != null);
            Bitmap picture = shadowOf(notifications()).getNotification(0).extras.getParcelable(Notification.EXTRA_PICTURE);
            assertEquals(40, picture.getWidth());

            // A picture the server does not have still posts the message, without a picture.
            notifications().cancelAll();
            receive(url("missing.png"), "web");
            idleUntil(() -> shadowOf(notifications()).getNotification(0) != null);
            assertNull(shadowOf(notifications()).getNotification(0).extras.getParcelable(Notification.EXTRA_PICTURE));
        } finally {
            server.stop();
        }
    }

    @Test
    public void webLoadsTheLinkAndBackGoesHome() {
        Util.channel = "web";
        Util.link_url = "https://news.example/a";
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals("https://news.example/a", shadowOf(activity.webNavigate).getLastLoadedUrl());
        // A link tapped in the page loads in the same web view, with the loader while it loads.
        shadowOf(activity.webNavigate).performSuccessfulPageLoadClientCallbacks();
        shadowOf(activity.webNavigate).getWebViewClient().shouldOverrideUrlLoading(activity.webNavigate, "https://news.example/b");
        // Idled so the load and dialog work posted by the override has run before the checks.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("https://news.example/b", shadowOf(activity.webNavigate).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Back from the web screen is expected to start HomeActivity rather than go back in the
        // page.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), started(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void amazonAndHomeOpenTheirScreens() {
        Intent amazon = open("amazon", "https://shop.example/deal");
        assertEquals(AmazonActivity.class.getName(), started(amazon));
        // The started intent is passed on so AmazonActivity gets what NavigationActivity gave it;
        // the loaded URL must be the message link.
        AmazonActivity page = Robolectric.buildActivity(AmazonActivity.class, amazon).setup().get();
        assertEquals("https://shop.example/deal", shadowOf(page.webAmazon).getLastLoadedUrl());
        assertEquals(HomeActivity.class.getName(), started(open("home", null)));
    }

    @Test
    public void playOpensTheStoreOrTheLinkOrSaysOffline() {
        // With no link the store's details URI for this package is expected; with a link, the link
        // itself.
        assertEquals("market://details?id=" + app.getPackageName(), open("play", null).getDataString());
        assertEquals("https://store.example/app", open("play", "https://store.example/app").getDataString());
        // With no active network the play channel must start nothing and show
        // INTERNET_UNAVAILABLE; this comes last because the network stays off for the rest of the
        // test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(open("play", null));
        assertEquals(Constants.INTERNET_UNAVAILABLE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listShowsTheServedItemsOrAnErrorThatGoesHome() throws Exception {
        // Two items, so the adapter count is 2 and row 1 is the second item, News.
        Files.write(new File(folder.getRoot(), "items.json").toPath(),
                "[{\"title\":\"Tip\",\"message\":\"Save pairs\"},{\"title\":\"News\",\"message\":\"More codes\"}]".getBytes());
        StorageServer server = TestSupport.serve(folder.getRoot());
        try {
            Util.channel = "list";
            Util.link_url = url("items.json");
            NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
            // The list arrives over the network; the adapter is set only once it has.
            idleUntil(() -> activity.recyclerView.getAdapter() != null);
            RecyclerView list = activity.recyclerView;
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("News", ((TextView) list.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString());
            assertEquals("More codes", ((TextView) list.getChildAt(1).findViewById(R.id.txtMessage)).getText().toString());

            // A list the server does not have (404) shows the error dialog.
            Util.link_url = url("missing.json");
            Robolectric.buildActivity(NavigationActivity.class).setup();
            idleUntil(() -> TestSupport.latestDialog() != null && TestSupport.latestDialog().isShowing());
            // Dismissed so that the wait below passes only when a new dialog shows, not on this
            // one.
            TestSupport.latestDialog().dismiss();
        } finally {
            server.stop();
        }

        // The server is stopped but link_url still names missing.json, so this fetch fails with no
        // server; the dialog must show TECH_ERROR and its positive button must start HomeActivity.
        NavigationActivity failed = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        idleUntil(() -> TestSupport.latestDialog() != null && TestSupport.latestDialog().isShowing());
        assertEquals(Constants.TECH_ERROR,
                ((TextView) TestSupport.latestDialog().findViewById(android.R.id.message)).getText().toString());
        TestSupport.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(HomeActivity.class.getName(), started(shadowOf(failed).getNextStartedActivity()));
    }

    @Test
    public void amazonBackWalksTheHistoryThenCloses() {
        Util.channel = "";
        AmazonActivity page = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        // The host's web view keeps no history of its own: the two pages visited are given to it.
        shadowOf(page.webAmazon).pushEntryToHistory(Constants.AMAZON_LINK);
        shadowOf(page.webAmazon).pushEntryToHistory("https://shop.example/next");
        // With two entries, back goes to the first and keeps the activity open; a second back,
        // with nothing earlier, finishes it.
        page.onBackPressed();
        assertEquals(Constants.AMAZON_LINK, page.webAmazon.getUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void unpluggingPostsTheMessageUnlessSkippedOnce() {
        // The power notification goes out as id 1, apart from the message notification's id 0.
        Util.isInt = false;
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(app.getMainLooper()).idle();
        assertEquals(Constants.NOTIFY_MSG, shadowOf(shadowOf(notifications()).getNotification(1)).getContentText());

        // With these preferences and isInt true, the next unplug still posts NOTIFY_MSG; only
        // after a further unplug and a plug-in does notification 1 show the stored msg text.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("msg", "Charged up").putString("advertise", "yes").apply();
        Util.isInt = true;
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(app.getMainLooper()).idle();
        assertEquals(Constants.NOTIFY_MSG, shadowOf(shadowOf(notifications()).getNotification(1)).getContentText());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(app.getMainLooper()).idle();
        assertEquals("Charged up", shadowOf(shadowOf(notifications()).getNotification(1)).getContentText());
    }
}
