/*
 * Checks the favourites screen with pairs saved the way a user saves them, through the home
 * screen's fields and favourite button. The helper builds home, saves each pair, then starts a
 * fresh favourites screen that reads them. The tests cover the switch between list and empty text,
 * handing a tapped pair to home, and deleting only the chosen pair after one confirmation.
 */
package com.evdalia.currencyconverter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.CustomAutoCompleteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evdalia.currencyconverter.TestSupport.answer;
import static com.evdalia.currencyconverter.TestSupport.pick;
import static com.evdalia.currencyconverter.TestSupport.query;
import static com.evdalia.currencyconverter.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {

    /** Saves the pairs as a user does on the home screen, then opens the favourites screen. */
    FavouritesActivity favourites(String... pairs) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Pairs are read two at a time, as from then to; an odd count would index past the end.
        for (int i = 0; i < pairs.length; i += 2) {
            pick((CustomAutoCompleteView) home.findViewById(R.id.edtFrom), pairs[i]);
            pick((CustomAutoCompleteView) home.findViewById(R.id.edtTo), pairs[i + 1]);
            home.findViewById(R.id.btnFavourite).performClick();
        }
        return Robolectric.buildActivity(FavouritesActivity.class).setup().get();
    }

    static View row(FavouritesActivity activity, int position) {
        return activity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePairsAndOpensHomeWithTheTappedOne() {
        FavouritesActivity activity = favourites("USD", "EUR", "GBP", "JPY");
        // With saved pairs the list shows and the no-records text is gone;
        // withNoPairsTheTextShowsInsteadOfTheList checks the reverse.
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.txtRecords.getVisibility());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View first = row(activity, 0);
        // The row shows the from code, the arrow text and the to code side by side.
        assertEquals("USD\u2192EUR", text(first, R.id.txtFrom) + text(first, R.id.txtArrow) + text(first, R.id.txtTo));

        // Tapping the second row must send its pair, not the first.
        tap(activity.recyclerView, row(activity, 1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GBP", ((Currency) intent.getSerializableExtra("source")).getCode());
        assertEquals("JPY", ((Currency) intent.getSerializableExtra("dest")).getCode());
        // Home fills its fields from the extras only when Util.isFavourite is set, so these checks
        // also show that the row tap set the flag.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals("United Kingdom(GBP)", ((TextView) home.findViewById(R.id.edtFrom)).getText().toString());
        assertEquals("Japan(JPY)", ((TextView) home.findViewById(R.id.edtTo)).getText().toString());
    }

    @Test
    public void withNoPairsTheTextShowsInsteadOfTheList() {
        FavouritesActivity activity = favourites();
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.txtRecords.getVisibility());
    }

    @Test
    public void theCloseIconAsksOnceAndDeletesOnlyThatPair() {
        FavouritesActivity activity = favourites("USD", "EUR", "GBP", "JPY");
        RecyclerView list = activity.recyclerView;

        tap(list, row(activity, 0).findViewById(R.id.imgClose));
        // One tap on the close icon opens exactly one dialog, and it must not also count as a row
        // tap that starts home.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Are you sure you want to delete?",
                ((TextView) TestSupport.latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        answer(DialogInterface.BUTTON_NEGATIVE);
        // query joins columns with commas and ends each row with a semicolon, so this shows that
        // NO kept both rows.
        assertEquals("USD,EUR;GBP,JPY;", query("select fromCurrency, toCurrency from favourite"));

        tap(list, row(activity, 0).findViewById(R.id.imgClose));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("GBP,JPY;", query("select fromCurrency, toCurrency from favourite"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The toast names the deleted pair with a slash between the codes.
        assertEquals("USD/EUR deleted successfully", ShadowToast.getTextOfLatestToast());
        // With one pair left the screen stays open; deleting the last pair below finishes it.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(list, row(activity, 0).findViewById(R.id.imgClose));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", query("select * from favourite"));
        assertTrue(activity.isFinishing());
    }
}
