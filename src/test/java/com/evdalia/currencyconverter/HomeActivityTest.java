/*
 * Exercises the home screen through its real views and the bundled database. Each test starts with
 * Util.isFavourite cleared and a fresh screen. convert picks both currencies, types an amount and
 * presses Convert, and value reads a stored rate, so expected results are computed with the same
 * formula the screen uses.
 */
package com.evdalia.currencyconverter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdalia.currencyconverter.database.SqlLiteDbHelper;
import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.CustomAutoCompleteView;
import com.evdalia.currencyconverter.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.evdalia.currencyconverter.TestSupport.answer;
import static com.evdalia.currencyconverter.TestSupport.pick;
import static com.evdalia.currencyconverter.TestSupport.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    HomeActivity home;

    @Before
    public void start() {
        // The flag is static; if another test left it true, onCreate would read source and dest
        // extras that a plain launch lacks.
        Util.isFavourite = false;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    CustomAutoCompleteView field(int id) {
        return (CustomAutoCompleteView) home.findViewById(id);
    }

    String convert(String from, String to, String amount) {
        pick(field(R.id.edtFrom), from);
        pick(field(R.id.edtTo), to);
        ((TextView) home.findViewById(R.id.edtAmount)).setText(amount);
        home.findViewById(R.id.btnConvert).performClick();
        return ((TextView) home.findViewById(R.id.txtResult)).getText().toString();
    }

    static double value(String code) {
        // query ends each row with a semicolon, which is stripped before parsing; the code is
        // pasted straight into the SQL text.
        return Double.parseDouble(query("select value from country_currency where currency='" + code + "'").replace(";", ""));
    }

    @Test
    public void dropDownListsEveryCurrencyWithFlagAndCountry() {
        CustomAutoCompleteView from = field(R.id.edtFrom);
        // The database holds 170 currencies, and the drop-down offers all of them before any
        // filtering.
        assertEquals(170, from.getAdapter().getCount());
        int usd = -1;
        for (int i = 0; i < 170; i++) {
            if (((Currency) from.getAdapter().getItem(i)).getCode().equals("USD")) usd = i;
        }
        // A FrameLayout gives getView a parent to inflate against.
        View row = from.getAdapter().getView(usd, null, new FrameLayout(home));
        // The row text matches Currency.toString: the country, then the code in brackets.
        assertEquals("United States(USD)", ((TextView) row.findViewById(R.id.txtCountry)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.imgFlag)).getDrawable() != null);
    }

    @Test
    public void convertsWithTheStoredRates() {
        // The expected text uses the same amount × dest / source formula with four decimals; the
        // amount is echoed as typed, as 2.5 shows.
        assertEquals(String.format(Locale.US, "100 USD = %.4f EUR", 100 * value("EUR") / value("USD")),
                convert("USD", "EUR", "100"));
        assertEquals(String.format(Locale.US, "2.5 EUR = %.4f JPY", 2.5 * value("JPY") / value("EUR")),
                convert("EUR", "JPY", "2.5"));
    }

    @Test
    public void emptyAmountOrUnpickedCurrencyGivesAMessageAndNoResult() {
        // An empty amount fails to parse, so the result stays empty and the toast asks for an
        // amount.
        assertEquals("", convert("USD", "EUR", ""));
        assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast());

        // A fresh screen has no picks, so Convert stops at the currency check even with an amount
        // entered.
        HomeActivity fresh = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) fresh.findViewById(R.id.edtAmount)).setText("5");
        fresh.findViewById(R.id.btnConvert).performClick();
        assertEquals("", ((TextView) fresh.findViewById(R.id.txtResult)).getText().toString());
        assertEquals("Please select both currencies", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAFavouriteOnce() {
        pick(field(R.id.edtFrom), "USD");
        pick(field(R.id.edtTo), "EUR");
        home.findViewById(R.id.btnFavourite).performClick();
        assertEquals(Constants.ADD_FAVOURITE, ShadowToast.getTextOfLatestToast());
        // The second press finds the same from and to pair and saves nothing more.
        home.findViewById(R.id.btnFavourite).performClick();
        assertEquals(Constants.ALR_FAVOURITE, ShadowToast.getTextOfLatestToast());
        assertEquals("USD,EUR;", query("select fromCurrency, toCurrency from favourite"));
    }

    @Test
    public void aFavouriteHandedOverFillsTheFieldsAndShowsTheResult() {
        SqlLiteDbHelper db = new SqlLiteDbHelper(home);
        // Set before building so that onCreate takes the handed-over branch.
        Util.isFavourite = true;
        Intent intent = new Intent(home, HomeActivity.class)
                .putExtra("source", db.getCountry("currency", "GBP"))
                .putExtra("dest", db.getCountry("currency", "JPY"));
        HomeActivity handed = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals("United Kingdom(GBP)", ((TextView) handed.findViewById(R.id.edtFrom)).getText().toString());
        assertEquals("Japan(JPY)", ((TextView) handed.findViewById(R.id.edtTo)).getText().toString());
        // The handed-over pair converts an amount of 1, so the result is the plain rate.
        assertEquals(String.format(Locale.US, "1 GBP = %.4f JPY", value("JPY") / value("GBP")),
                ((TextView) handed.findViewById(R.id.txtResult)).getText().toString());
        // onCreate clears the flag after using it.
        assertFalse(Util.isFavourite);
    }

    @Test
    public void backAsksBeforeClosing() {
        home.onBackPressed();
        assertEquals(Constants.LOGOUT_MSG, ((TextView) TestSupport.latestDialog().findViewById(android.R.id.message)).getText().toString());
        // NO leaves the screen open; only YES finishes it.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
