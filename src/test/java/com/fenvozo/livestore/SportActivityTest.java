/*
 * Robolectric tests check that SportActivity's "Android" JavaScript bridge starts a live search
 * carrying the query, and that back unwinds the WebView's modal history entry before finishing.
 */
package com.fenvozo.livestore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.fenvozo.livestore.activities.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SportActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own activity and page shadow.
     */
    SportActivity activity = Robolectric.setupActivity(SportActivity.class);
    ShadowWebView page = shadowOf(activity.webView);

    @Test
    public void showToastOpensLiveSearch() {
        ((SportActivity) page.getJavascriptInterface("Android")).showToast("derby");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("is_live", false));
        // SearchActivity titles itself from search_key, so this shows the intent carries the
        // query.
        assertEquals("derby", Robolectric.buildActivity(SearchActivity.class, intent).setup().get().getTitle());
    }

    @Test
    public void backStepsOutOfModalThenCloses() {
        page.pushEntryToHistory("a");
        page.pushEntryToHistory("a#modal");
        activity.onBackPressed();
        assertEquals("a", activity.webView.getUrl());
        // A fresh WebView has no history, so the next back press should finish the activity.
        activity.webView = new WebView(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
