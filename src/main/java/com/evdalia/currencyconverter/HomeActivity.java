/*
 * Runs the converter screen and the static jobs that keep its rates current. onCreate opens the
 * currency database before any lookup, fills both drop-downs from it and wires the two buttons.
 * Picking a row stores that Currency in currencySource or currencyDest, and convert and
 * addFavourite read those fields. When Util.isFavourite is set, the pair comes from the launching
 * intent's "source" and "dest" extras and is converted at once. The static update downloads rates
 * with Retrofit and writes them through its own helper; convert looks each rate up again on every
 * click, so it uses whatever the database holds at that moment.
 */
package com.evdalia.currencyconverter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evdalia.currencyconverter.adapter.AutocompleteCustomArrayAdapter;
import com.evdalia.currencyconverter.database.SqlLiteDbHelper;
import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.model.Favourite;
import com.evdalia.currencyconverter.model.Latest;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.network.ApiInterface;
import com.evdalia.currencyconverter.network.NetworkUtil;
import com.evdalia.currencyconverter.notification.MyNotificationManager;
import com.evdalia.currencyconverter.scheduler.MyJob;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.CustomAutoCompleteView;
import com.evdalia.currencyconverter.util.Header;
import com.evdalia.currencyconverter.util.Util;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Converts an amount between two picked currencies and saves picked pairs as favourites.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Views
     */
    CustomAutoCompleteView edtFrom, edtTo;
    EditText edtAmount;
    TextView txtResult;

    /**
     * Picked currencies
     */
    Currency currencySource, currencyDest;

    /**
     * Database helper
     */
    SqlLiteDbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * overrides
         */
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        /**
         * set layout specified
         */
        setContentView(R.layout.activity_home);

        /**
         * apply the app fonts to all views
         */
        Util.overrideFonts(this, findViewById(android.R.id.content));

        // Built only for what its constructor does to this screen; the object itself is not kept.
        new Header(this, "Convert Currency");

        // Logs one SELECT_CONTENT event with the item name HOME each time the screen is created;
        // AnalyticsTest reads that name back from the log.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "0");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "HOME");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "HOME_INFO");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        /**
         * initialization database
         */
        dbHelper = new SqlLiteDbHelper(this);
        // Must run before getAllCountries below and before convert's getCountry lookups, because
        // they all go through this helper.
        dbHelper.openDataBase();

        /**
         * find the views and list every currency in both fields
         */
        edtFrom = findViewById(R.id.edtFrom);
        edtTo = findViewById(R.id.edtTo);
        edtAmount = findViewById(R.id.edtAmount);
        txtResult = findViewById(R.id.txtResult);
        List<Currency> currencyList = dbHelper.getAllCountries();
        // Each field gets its own adapter over the same list, so either field can pick any
        // currency.
        edtFrom.setAdapter(new AutocompleteCustomArrayAdapter(this, R.layout.layout_autocomplete_item, currencyList));
        edtTo.setAdapter(new AutocompleteCustomArrayAdapter(this, R.layout.layout_autocomplete_item, currencyList));
        edtFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a picked row sets the currency. Typing in the field without picking keeps
                // the earlier pick, or null if no row was picked.
                currencySource = (Currency) parent.getItemAtPosition(position);
            }
        });
        edtTo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currencyDest = (Currency) parent.getItemAtPosition(position);
            }
        });
        findViewById(R.id.btnConvert).setOnClickListener(this);
        findViewById(R.id.btnFavourite).setOnClickListener(this);

        /**
         * a pair handed over from the favourites screen
         */
        if (Util.isFavourite) {
            // Cleared first so the flag is used once; a later launch without a favourite starts as
            // a plain screen.
            Util.isFavourite = false;
            currencySource = (Currency) getIntent().getSerializableExtra("source");
            currencyDest = (Currency) getIntent().getSerializableExtra("dest");
            // The false argument sets the text without filtering, so no drop-down opens; the text
            // is Currency.toString, as in country(code).
            edtFrom.setText(currencySource.toString(), false);
            edtTo.setText(currencyDest.toString(), false);
            // With an amount of 1 the result is the rate of one source unit in the destination
            // currency.
            edtAmount.setText("1");
            convert();
        }

        FavouritesActivity.loadInterstitialAd(this);

        /**
         * schedule the rates update
         */
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        dispatcher.mustSchedule(dispatcher.newJobBuilder().setService(MyJob.class).build());
    }

    @Override
    public void onClick(View view) {
        // Only btnConvert and btnFavourite have this listener, so any other id here is the
        // favourite button, which needs both picks first.
        if (view.getId() == R.id.btnConvert) {
            convert();
        } else if (currencySource == null || currencyDest == null) {
            Toast.makeText(this, "Please select both currencies", Toast.LENGTH_SHORT).show();
        } else {
            addFavourite();
        }
    }

    /**
     * Shows amount x value(dest) / value(source); the values are units per base currency.
     */
    private void convert() {
        // Cleared up front so that every early return below leaves the result empty.
        txtResult.setText("");
        if (currencySource == null || currencyDest == null) {
            Toast.makeText(this, "Please select both currencies", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount;
        try {
            // An empty or non-numeric amount throws NumberFormatException, which shows the message
            // instead of a result.
            amount = Double.parseDouble(edtAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please enter an amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // The rates are read again by code instead of being taken from the picked objects, so a
        // rate that update wrote after the pick is the one used.
        Currency source = dbHelper.getCountry("currency", currencySource.getCode());
        Currency dest = dbHelper.getCountry("currency", currencyDest.getCode());
        // Both values are units per base currency, so multiplying by the dest value and dividing
        // by the source value gives the cross rate. With a source value of 2, a dest value of 3
        // and an amount of 10, the result is 10 × 3 / 2 = 15.
        double result = amount * Double.parseDouble(dest.getValue()) / Double.parseDouble(source.getValue());
        // The amount is echoed as typed, not re-formatted. The result has four decimals, and
        // Locale.US keeps the separator a dot, so the example above reads "10 X = 15.0000 Y".
        txtResult.setText(String.format(Locale.US, "%s %s = %.4f %s", edtAmount.getText().toString().trim(),
                source.getCode(), result, dest.getCode()));
    }

    private void addFavourite() {
        String from = currencySource.getCode();
        String to = currencyDest.getCode();
        // A linear scan of every saved favourite. The match depends on order, so the reverse of a
        // saved pair counts as a new favourite.
        for (Favourite favourite : dbHelper.getAllFavourites()) {
            if (favourite.getFavoriteFrom().equals(from) && favourite.getFavoriteTo().equals(to)) {
                Toast.makeText(this, Constants.ALR_FAVOURITE, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Favourite favourite = new Favourite();
        favourite.setFavoriteFrom(from);
        favourite.setFavoriteTo(to);
        dbHelper.addToFavourites(favourite);
        Toast.makeText(this, Constants.ADD_FAVOURITE, Toast.LENGTH_SHORT).show();
    }

    /**
     * overrides
     */
    @Override
    public void onBackPressed() {
        // The NO button has no listener, so it only closes the dialog; only YES finishes the
        // screen.
        new AlertDialog.Builder(this)
                .setTitle(Constants.TITLE)
                .setMessage(Constants.LOGOUT_MSG)
                .setNegativeButton("NO", null)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    /**
     * Shows the notification with the "msg" preference or the default text.
     */
    public static void callNotification(Context context) {
        // Uses the "msg" preference when one is saved, else Constants.NOTIFY_MSG, under the
        // Constants.WEL_MSG title.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        MyNotificationManager.getInstance(context).displayNotification(Constants.WEL_MSG,
                prefs.getString("msg", Constants.NOTIFY_MSG));
    }

    /**
     * Registers the phone for push messages and records it.
     */
    public static void registerFirebase(Context context) {
        // Subscribes to the "all" topic, then stores "isRegistered" as true in the default
        // preferences; updateFirebase repeats only the subscription.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isRegistered", true).apply();
    }

    /**
     * Renews the push registration.
     */
    public static void updateFirebase(Context context) {
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }

    /**
     * Downloads the latest rates and writes each code's value; a failed download changes nothing.
     */
    public static void update(Context context) {
        // There is no activity here, so the method opens its own helper; the callback below
        // captures it, which is why it is final.
        final SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(context);
        dbHelper.openDataBase();
        ApiInterface apiService = NetworkUtil.getClient().create(ApiInterface.class);
        // enqueue returns at once, and the rates are written later in onResponse.
        apiService.getFirebaseLatest().enqueue(new Callback<Latest>() {
            @Override
            public void onResponse(Call<Latest> call, Response<Latest> response) {
                // A response without a body or without rates returns before any write, as does
                // onFailure, so the stored rates stay as they were.
                if (response.body() == null || response.body().getRates() == null) {
                    return;
                }
                Latest.Rates rates = response.body().getRates();
                // showData gets one getter at a time, so each value stays paired with its code.
                for (Method method : rates.getClass().getMethods()) {
                    List<String> values = rates.showData(new Method[]{method});
                    // getMethods also lists inherited public methods. A write happens only for a
                    // method whose showData result has a non-null first value.
                    if (!values.isEmpty() && values.get(0) != null) {
                        // Drops the first three characters of the method name, so a getter named
                        // getEUR would give EUR, the code that both database calls key on.
                        String code = method.getName().substring(3);
                        dbHelper.updateValue(values.get(0), code);
                        // Sets the code's remote field to 1 next to its new value.
                        dbHelper.updateRemote(1, code);
                    }
                }
            }

            @Override
            public void onFailure(Call<Latest> call, Throwable t) {
            }
        });
    }
}
