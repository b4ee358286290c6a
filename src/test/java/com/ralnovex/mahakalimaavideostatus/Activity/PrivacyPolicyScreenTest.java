/*
 * Checks that opening PrivacyPolicyScreen loads exactly the @string/privacy_url address into its
 * WebView. The shadow WebView records the last loaded URL without fetching it, so no network is
 * needed.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralnovex.mahakalimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyScreenTest {

    @Test
    public void loadsThePrivacyPolicyIntoTheWebView() {
        PrivacyPolicyScreen activity = Robolectric.buildActivity(PrivacyPolicyScreen.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());
    }
}
