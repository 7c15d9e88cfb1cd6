/*
 * Shows a product web page full-screen in a WebView and logs a select-content analytics event when
 * it opens. The page URL is Util.link_url when the shared Util.channel is "amazon". Otherwise it
 * is the "amazon" entry in the default shared preferences, or Constants.AMAZON_LINK when that
 * entry is absent. AmazonView keeps every link inside the WebView and shows a loader while each
 * page loads. Back walks the WebView history before closing the activity.
 */
package com.evdalia.currencyconverter;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AmazonActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Web Views
     */
    WebView webAmazon;

    /**
     * Params
     */
    String amazon_link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * overrides
         */
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        /**
         * set layout specified
         */
        setContentView(R.layout.activity_amazon);

        /**
         * find the views
         */
        webAmazon = findViewById(R.id.webAmazon);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AMAZON");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "AMAZON_INFO");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        final SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        /**
         * pick the link from the channel or from the saved preference
         */
        if (Util.channel.equalsIgnoreCase("amazon")) {
            // The channel match ignores case, so "Amazon" and "AMAZON" also take the link from
            // Util.link_url.
            amazon_link = Util.link_url;
        } else {
            // The stored "amazon" preference is read only when the channel is not "amazon"; with
            // no stored value the constant link is used.
            amazon_link = sharedPreferences.getString("amazon", Constants.AMAZON_LINK);
        }

        /**
         * set amazon client
         */
        webAmazon.setWebViewClient(new AmazonView());

        /**
         * enable java script view
         */
        webAmazon.getSettings().setJavaScriptEnabled(true);

        /**
         * call to load path
         */
        webAmazon.loadUrl(amazon_link);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * overrides
     */
    @Override
    public void onBackPressed() {

        /**
         * go back in the web view history, otherwise close
         */
        if (webAmazon.canGoBack()) {
            // Back steps through pages visited inside the WebView first; only when there is no
            // history left does it close the activity.
            webAmazon.goBack();
        } else {
            finish();
        }
    }

    /**
     * keeps navigation inside the web view and shows a loader while loading
     */
    private class AmazonView extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loader appears on every page start, including redirects, and is hidden again in
            // onPageFinished.
            Util.showLoader(AmazonActivity.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /**
             * load url from webview
             */
            view.loadUrl(url);
            // Returning true after loading the URL in this view means followed links never leave
            // the app for an external browser.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loader shown in onPageStarted for the same load.
            Util.hideLoader();
        }
    }
}
