/*
 * Drives the side drawer of the home and favourites screens through the header icon and checks
 * what each row does. settle replays frames so the drawer's slide finishes. tapRow opens the
 * drawer, taps a row and returns the next started intent, or null when the row started none. Row
 * positions follow the titles checked in rowsOpenTheScreens; Buy on Amazon is added as the seventh
 * row only when the "isAmazon" preference is "yes".
 */
package com.evdalia.currencyconverter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.evdalia.currencyconverter.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Lets the drawer's slide run, frame by frame, as the screen redraws. */
    static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // The canvas only gives draw somewhere to render; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Fifty frames of 20 ms each give one simulated second of main-looper time.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }

    static DrawerLayout drawer(Activity activity) {
        return (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer from the header's icon and taps a row; returns what the row started. */
    static Intent tapRow(Activity activity, int position) {
        activity.findViewById(R.id.imgDrawer).performClick();
        settle(activity);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerViewDrawer);
        // findViewByPosition finds only rows that are laid out, so the drawer must be open and
        // settled first.
        tap(rows, rows.getLayoutManager().findViewByPosition(position));
        settle(activity);
        // Robolectric returns null here when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static List<String> rows(Activity activity) {
        activity.findViewById(R.id.imgDrawer).performClick();
        settle(activity);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerViewDrawer);
        List<String> titles = new ArrayList<>();
        // Only attached children are read, so a row scrolled out of the drawer would be missing
        // from the list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theIconOpensAndCloseClosesTheDrawerOnBothScreens() {
        for (Class<? extends Activity> screen : new Class[]{HomeActivity.class, FavouritesActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
            activity.findViewById(R.id.imgDrawer).performClick();
            settle(activity);
            assertTrue(drawer(activity).isDrawerOpen(Gravity.START));
            activity.findViewById(R.id.btnClose).performClick();
            settle(activity);
            assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void rowsOpenTheScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("[Convert Currency, My Favourites, Privacy Policy, Help, Rate Us, Share]", rows(home).toString());
        // Row 0 on the home screen is the screen itself: nothing starts and the screen stays open.
        assertNull(tapRow(home, 0));
        assertEquals(FavouritesActivity.class.getName(), tapRow(home, 1).getComponent().getClassName());
        assertFalse(home.isFinishing());

        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        // From the favourites screen the same row starts home and finishes the favourites screen.
        assertEquals(HomeActivity.class.getName(), tapRow(favourites, 0).getComponent().getClassName());
        assertTrue(favourites.isFinishing());
    }

    static String title() {
        return ((TextView) TestSupport.latestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void policyAndHelpShowTheirDialogs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapRow(home, 2);
        assertTrue(TestSupport.latestDialog().isShowing());
        assertEquals("Privacy Policy", title());
        // Each tap opens a new dialog, and latestDialog reads the newest one.
        tapRow(home, 3);
        assertEquals("Help", title());
    }

    @Test
    public void rateUsOpensTheStoreOrSaysOffline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the default network the row starts a market URI that carries this app's package
        // name.
        assertEquals("market://details?id=" + home.getPackageName(), tapRow(home, 4).getDataString());

        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the row starts nothing and shows
        // Constants.INTERNET_UNAVAILABLE instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(tapRow(home, 4));
        assertEquals(Constants.INTERNET_UNAVAILABLE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsTheChooser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent chooser = tapRow(home, 5);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_text), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with this package's store id query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
    }

    @Test
    public void buyOnAmazonShowsOnlyWhenSetAndOpensTheSavedLink() {
        // A static value from an earlier test could persist, so channel is reset before home is
        // built.
        Util.channel = "";
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("isAmazon", "yes").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The seventh row exists only because "isAmazon" is "yes".
        assertEquals("Buy on Amazon", rows(home).get(6));
        Intent intent = tapRow(home, 6);
        AmazonActivity amazon = Robolectric.buildActivity(AmazonActivity.class, intent).setup().get();
        // With no "amazon" preference saved, the screen loads Constants.AMAZON_LINK.
        assertEquals(Constants.AMAZON_LINK, shadowOf(amazon.webAmazon).getLastLoadedUrl());

        // A saved "amazon" link replaces the default the next time the row is tapped.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("amazon", "https://shop.example/x").apply();
        amazon = Robolectric.buildActivity(AmazonActivity.class, tapRow(home, 6)).setup().get();
        assertEquals("https://shop.example/x", shadowOf(amazon.webAmazon).getLastLoadedUrl());
    }
}
