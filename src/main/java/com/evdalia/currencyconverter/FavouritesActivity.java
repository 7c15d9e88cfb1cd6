/*
 * Lists the saved currency-pair favourites from the local SQLite database in a RecyclerView, or
 * shows txtRecords instead when there are none. Tapping a row reads its from and to codes, looks
 * both up as Currency objects and opens HomeActivity with them as the "source" and "dest" extras,
 * after setting the shared Util.isFavourite flag. Two banner ads are loaded in onCreate and are
 * resumed, paused and destroyed with the activity's lifecycle. A static interstitial ad is created
 * and loaded through loadInterstitialAd and shown by showInterstitial only once it has loaded.
 */
package com.evdalia.currencyconverter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evdalia.currencyconverter.adapter.FavouriteAdapter;
import com.evdalia.currencyconverter.database.SqlLiteDbHelper;
import com.evdalia.currencyconverter.drawer.Drawer;
import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.model.Favourite;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Header;
import com.evdalia.currencyconverter.util.RecyclerItemClickListener;
import com.evdalia.currencyconverter.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class FavouritesActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;
    Drawer drawer;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager listLayout;

    /**
     * Adapters
     */
    FavouriteAdapter favouriteAdapter;

    @Bind(R.id.txtRecords)
    TextView txtRecords;

    /**
     * Lists
     */
    List<Favourite> favouriteList;

    /**
     * Database helper
     */
    SqlLiteDbHelper dbHelper;

    /**
     * Banner Ads
     */
    AdView mBannerAdTop, mBannerAdBottom;

    /**
     * Interstitial Ad
     */
    static InterstitialAd mInterstitialAd;

    /**
     * ButterKnife.bind and the banner lookups need the layout, so they must run after
     * setContentView. The database must be opened before favourites are read.
     */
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
        setContentView(R.layout.activity_favourites);

        /**
         * initialize butterknife
         */
        ButterKnife.bind(this);

        /**
         * apply the app fonts to all views
         */
        Util.overrideFonts(this, findViewById(android.R.id.content));

        // Both banners are found by id in this layout, so they can only be loaded once the content
        // view is set.
        loadBannerAdTop();

        loadBannerAdBottom();

        // The Header is built only for its effect on this activity and is not kept.
        new Header(this, "My Favourites");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "FAVOURITE");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "FAVOURITE_INFO");
        // Logged once per onCreate with item id "1", so each recreation of the activity counts
        // again.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        /**
         * initialization database
         */
        dbHelper = new SqlLiteDbHelper(this);

        /**
         * get database
         */
        dbHelper.openDataBase();

        /**
         * get all favourites
         */
        favouriteList = dbHelper.getAllFavourites();

        listLayout = new LinearLayoutManager(this);
        // Fixed size tells the RecyclerView that adapter changes never change its own size, which
        // lets it skip relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(listLayout);

        // With no favourites the adapter is never created and favouriteAdapter stays null; the
        // list is hidden and the "no records" text shown in its place.
        if (favouriteList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            txtRecords.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            txtRecords.setVisibility(View.GONE);
            /**
             * set adapter
             */
            favouriteAdapter = new FavouriteAdapter(this, favouriteList, dbHelper);
            // The adapter gets the same opened dbHelper that produced the list.
            recyclerView.setAdapter(favouriteAdapter);
        }

        // The touch listener is attached in both branches, so it is registered even when the list
        // is hidden.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Taps are ignored while the adapter's isDeleteDialogShown flag is set.
                        if (favouriteAdapter.isDeleteDialogShown) {
                            return;
                        }
                        // Static flag shared through Util, set to true before HomeActivity is
                        // started.
                        Util.isFavourite = true;
                        TextView txtFrom = view.findViewById(R.id.txtFrom);
                        TextView txtTo = view.findViewById(R.id.txtTo);

                        // Both codes are trimmed so surrounding whitespace in the row text does
                        // not reach the getCountry lookups.
                        String from = txtFrom.getText().toString().trim();
                        String to = txtTo.getText().toString().trim();

                        Currency currencySource = dbHelper.getCountry("currency", from);
                        Currency currencyDest = dbHelper.getCountry("currency", to);
                        Intent intent = new Intent(FavouritesActivity.this, HomeActivity.class);
                        // Both Currency objects go into the intent as extras, so they must be
                        // Parcelable or Serializable.
                        intent.putExtra("source", currencySource);
                        intent.putExtra("dest", currencyDest);
                        startActivity(intent);
                        favouriteAdapter.isDeleteDialogShown = false;
                    }

                    // Long presses on a row do nothing.
                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                })
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null checks skip lifecycle calls for a banner that was never found.
        if (mBannerAdTop != null)
            mBannerAdTop.resume();

        if (mBannerAdBottom != null)
            mBannerAdBottom.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBannerAdTop != null)
            mBannerAdTop.pause();

        if (mBannerAdBottom != null)
            mBannerAdBottom.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBannerAdTop != null)
            mBannerAdTop.destroy();

        if (mBannerAdBottom != null)
            mBannerAdBottom.destroy();
    }

    /**
     * overrides
     */
    @Override
    public void onBackPressed() {
        // Back only closes this activity and returns to whatever is beneath it.
        finish();
    }

    /**
     * Load banner top
     */
    private void loadBannerAdTop() {
        /**
         * initialize banner top
         */
        mBannerAdTop = findViewById(R.id.adViewTopCodes);

        /**
         * get ad request
         */
        AdRequest ad_request = new AdRequest.Builder().build();

        /**
         * initialize ad request
         */
        mBannerAdTop.loadAd(ad_request);

        /**
         * add ad listener
         */
        mBannerAdTop.setAdListener(new AdListener() {
            // All five callbacks are empty, so load results, failures, clicks and closes have no
            // effect on the activity.
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Load banner bottom
     */
    private void loadBannerAdBottom() {
        /**
         * initialize banner bottom
         */
        mBannerAdBottom = findViewById(R.id.adViewBottomCodes);

        /**
         * get ad request
         */
        AdRequest ad_request = new AdRequest.Builder().build();

        /**
         * initialize ad request
         */
        mBannerAdBottom.loadAd(ad_request);

        /**
         * add ad listener
         */
        mBannerAdBottom.setAdListener(new AdListener() {
            // As with the top banner, every callback is empty.
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * load interstitial ad
     */
    public static void loadInterstitialAd(final Context mContext) {
        /**
         * create the interstitial ad
         */
        mInterstitialAd = new InterstitialAd(mContext);
        // The ad unit id must be set before loadAd is called. The static field keeps only the
        // latest interstitial, replacing any earlier one.
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.int_favourite_unit));
        /**
         * initialize ad request
         */
        AdRequest adRequest = new AdRequest.Builder().build();

        /**
         * load interstitial add
         */
        mInterstitialAd.loadAd(adRequest);

        // The listener's only callback is empty; readiness is checked later through isLoaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * show interstitial
     */
    private static void showInterstitial() {
        // Requires loadInterstitialAd to have run first, as mInterstitialAd is null until then.
        // The ad shows only once loading has finished, otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
