/*
 * Dispatches on the shared Util.channel value, using Util.link_url as the target. "web" shows the
 * URL in an in-app WebView, and "amazon" and "home" replace the task with AmazonActivity or
 * HomeActivity. "play" checks for a connection, closes this activity and opens a store page or the
 * given link in another app. "list" fetches an Item list from link_url with Retrofit and shows it
 * in a RecyclerView between two banner ads, with a dialog leading home on failure. Lifecycle hooks
 * touch the banners only for "list" and load an interstitial only for "web", and back always
 * restarts HomeActivity in a cleared task.
 */
package com.evdalia.currencyconverter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evdalia.currencyconverter.adapter.ListAdapter;
import com.evdalia.currencyconverter.model.Item;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.network.ApiInterface;
import com.evdalia.currencyconverter.network.NetworkUtil;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NavigationActivity extends AppCompatActivity {

    /**
     * web view to navigate url
     */
    WebView webNavigate;

    /**
     * RecyclerViews
     */
    RecyclerView recyclerView;
    private LinearLayoutManager listLayout;

    /**
     * Adapters
     */
    ListAdapter itemAdapter;

    /**
     * Lists
     */
    List<Item> itemList = new ArrayList<>();

    /**
     * Banner Ads
     */
    AdView mBannerAdTop, mBannerAdBottom;

    /**
     * Interstitial Ad
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * overrides
         */
        super.onCreate(savedInstanceState);
        // Requested before any branch calls setContentView, as window features must precede the
        // content view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        /**
         * compare with web channel
         */
        if (Util.channel.equalsIgnoreCase("web")) {
            /**
             * set layout specified
             */
            setContentView(R.layout.activity_navigate);

            /**
             * find the views
             */
            webNavigate = findViewById(R.id.webNavigate);

            /**
             * enable java script view
             */
            webNavigate.getSettings().setJavaScriptEnabled(true);

            /**
             * set web view client
             */
            webNavigate.setWebViewClient(new ClientView());

            /**
             * call to load path
             */
            webNavigate.loadUrl(Util.link_url);
        }

        /**
         *
         * amazon activity
         */
        if (Util.channel.equalsIgnoreCase("amazon")) {
            // NEW_TASK with CLEAR_TASK clears the task before the new activity starts, so back
            // from it does not come back here.
            Intent intent = new Intent(NavigationActivity.this, AmazonActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (Util.channel.equalsIgnoreCase("play")) {
            /**
             * checks internet connection
             */
            if (Util.checkConnection(NavigationActivity.this)) {
                /**
                 * set app id from package name
                 */
                String app_id = getPackageName();

                /**
                 * finish the activity
                 */
                finish();

                // finish only schedules the close, so the startActivity calls below still run. The
                // catch covers both branches, so a link_url that no app can open also falls back
                // to this app's https store page.
                try {
                    if (Util.link_url == null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + app_id));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Util.link_url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException exception) {
                    // If no app handles the first URI, the same store page opens over https.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app_id));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                // Without a connection only a toast is shown, and the activity stays open with no
                // content view set.
                Toast.makeText(NavigationActivity.this,
                        Constants.INTERNET_UNAVAILABLE,
                        Toast.LENGTH_SHORT).show();
            }
        } else if (Util.channel.equalsIgnoreCase("home")) {
            Intent intent = new Intent(NavigationActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (Util.channel.equalsIgnoreCase("list")) {

            // The list layout holds the RecyclerView and both banners, so it is set before any of
            // them are looked up.
            setContentView(R.layout.activity_list);

            loadBannerAdTop();

            loadBannerAdBottom();

            recyclerView = findViewById(R.id.recyclerView);
            listLayout = new LinearLayoutManager(this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(listLayout);

            ApiInterface apiService = NetworkUtil.getClient().create(ApiInterface.class);
            // The full link_url is handed to getListUrl, which lets Retrofit request it directly
            // rather than a path under the client's base URL.
            Call<ArrayList<Item>> call = apiService.getListUrl(Util.link_url);
            // enqueue runs the request off the main thread, and Retrofit delivers the callbacks on
            // the main thread, so views can be touched in them.
            call.enqueue(new retrofit2.Callback<ArrayList<Item>>() {
                @Override
                public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                    // Retrofit calls onResponse for every HTTP status, error codes included;
                    // an error status has no body, so it is handled as a failure.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // The response list replaces the empty initial itemList, and the adapter is
                    // only created once data has arrived.
                    itemList = response.body();
                    itemAdapter = new ListAdapter(NavigationActivity.this, itemList);
                    recyclerView.setAdapter(itemAdapter);
                }

                @Override
                public void onFailure(Call<ArrayList<Item>> call, Throwable t) {
                    // Any failure, including an error status passed on from onResponse, shows this
                    // dialog. OK restarts HomeActivity in a cleared task.
                    AlertDialog.Builder builder = new AlertDialog.Builder(NavigationActivity.this);
                    builder.setTitle(Constants.TITLE)
                            .setMessage(Constants.TECH_ERROR)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(NavigationActivity.this, HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });
                    builder.show();
                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Util.channel.equalsIgnoreCase("web")) {
            // Only the "web" channel builds an interstitial, and it builds a fresh one on every
            // resume, replacing the previous instance.
            loadInterstitialAd(this);
        }
        if (Util.channel.equalsIgnoreCase("list")) {
            // The banners are set only in the "list" branch of onCreate. Checking both for null
            // keeps these calls from running on views that were never found.
            if (mBannerAdTop != null && mBannerAdBottom != null) {
                mBannerAdTop.resume();
                mBannerAdBottom.resume();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (Util.channel.equalsIgnoreCase("list")) {
            if (mBannerAdTop != null && mBannerAdBottom != null) {
                // Mirrors onResume: banners are paused only for the "list" channel and only when
                // both exist.
                mBannerAdTop.pause();
                mBannerAdBottom.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Util.channel.equalsIgnoreCase("list")) {
            if (mBannerAdTop != null && mBannerAdBottom != null) {
                // Banners are destroyed under the same channel and null conditions as in onPause.
                mBannerAdTop.destroy();
                mBannerAdBottom.destroy();
            }
        }
    }

    /**
     * overrides
     */
    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen. It clears the task and starts HomeActivity as
        // its new root, which removes this activity too.
        Intent intent = new Intent(NavigationActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Load banner top
     */
    private void loadBannerAdTop() {
        /**
         * initialize banner top
         */
        mBannerAdTop = findViewById(R.id.adViewTopList);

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
            // All five callbacks are empty, so the top banner's load, failure and click events are
            // ignored.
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
        mBannerAdBottom = findViewById(R.id.adViewBottomList);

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
            // The bottom banner's callbacks are likewise all empty.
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
    public void loadInterstitialAd(final Context mContext) {
        /**
         * create the interstitial ad
         */
        mInterstitialAd = new InterstitialAd(mContext);
        // The ad unit id has to be set before loadAd; this uses the web unit, distinct from the
        // favourites unit.
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.int_web_unit));
        /**
         * initialize ad request
         */
        AdRequest adRequest = new AdRequest.Builder().build();

        /**
         * load interstitial add
         */
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * show interstitial
     */
    public void showInterstitial() {
        // Needs loadInterstitialAd to have run first, as mInterstitialAd is null before the first
        // "web" resume. The ad shows only when loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * keeps navigation inside the web view and shows a loader while loading
     */
    private class ClientView extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loader is shown on every page start and hidden in onPageFinished.
            Util.showLoader(NavigationActivity.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /**
             * load url from webview
             */
            view.loadUrl(url);
            // Returning true after loading in place keeps all followed links inside this WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loader shown by onPageStarted.
            Util.hideLoader();
        }
    }
}
