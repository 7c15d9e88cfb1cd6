package com.evdalia.currencyconverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.util.CustomAutoCompleteView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

import storage.StorageServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user or the host would: pick, tap, answer dialogs, serve files.
 */
class TestSupport {

    /** The storage stand-in listens where the build points the app (currency.base_url). */
    static final int PORT = URI.create(System.getProperty("currency.base_url")).getPort();

    static StorageServer serve(File folder) throws Exception {
        return new StorageServer(folder, PORT);
    }

    static String url(String file) {
        return "http://127.0.0.1:" + PORT + "/" + file;
    }

    /** Runs the main looper until the condition holds, as network callbacks arrive. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Types into the field and picks the drop-down row of the code. The host reports the window as
     * not visible, so the drop-down that typing opens on a phone is opened here by hand.
     */
    static void pick(CustomAutoCompleteView field, String code) {
        field.requestFocus();
        field.setText(code);
        field.showDropDown();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (((Currency) field.getAdapter().getItem(i)).getCode().equals(code)) {
                ListPopupWindow dropDown = ReflectionHelpers.getField(field, "mPopup");
                ListView rows = dropDown.getListView();
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                return;
            }
        }
        throw new AssertionError(code + " is not in the drop-down");
    }

    /** A finger tap at the middle of a view inside the recycler view. */
    static void tap(RecyclerView list, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void answer(int button) {
        latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String query(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("currency.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(sql, null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                rows.append(i == 0 ? "" : ",").append(cursor.getString(i));
            }
            rows.append(";");
        }
        cursor.close();
        db.close();
        return rows.toString();
    }
}
