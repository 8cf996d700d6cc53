/*
 * Shows a web page in a WebView and lets the page's script start a live search by calling
 * showToast on the "Android" bridge, which passes its text on as the search key. Back presses step
 * back in the page while its URL contains "#modal", and otherwise close the activity.
 */
package com.fenvozo.livestore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenvozo.livestore.activities.SearchActivity;

public class SportActivity extends Activity {

    /**
     * Opens SearchActivity with is_live set to true and the given key as search_key.
     */
    private void goToSearchActivity(String key) {
        Intent intent = new Intent(SportActivity.this, SearchActivity.class);
        intent.putExtra("is_live", true);
        intent.putExtra("search_key" , key);
        startActivity(intent);
    }

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fenvozo.liveglassv3.R.layout.activity_sport);

        WebView htmlWebView = findViewById(com.fenvozo.liveglassv3.R.id.webview_sport);
        // Exposes this activity to the page's scripts as "Android"
        htmlWebView.addJavascriptInterface(this, "Android");

        // Kept in a field so onBackPressed can read the page's current URL.
        this.webView = htmlWebView;

        String SPORT_WEB_URL = "https://sports-portal.example/portal/sport.php";

        htmlWebView.loadUrl(SPORT_WEB_URL);
        htmlWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = htmlWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        String currentURL = String.valueOf(webView.getUrl());
        Log.d(currentURL, currentURL);
        if (currentURL.contains("#modal")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only annotated methods can be called from the page's script; this one starts a search rather
     * than showing a toast.
     */
    @JavascriptInterface
    public void showToast(String key) {
        goToSearchActivity(key);
    }
}
