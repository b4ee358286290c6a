/*
 * Shows the privacy policy page in a WebView, with a banner ad above or below it. The page address
 * comes from a string resource, and the default WebViewClient keeps link navigation inside this
 * WebView instead of handing it to another app.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnovex.mahakalimaavideostatus.R;
import com.startapp.sdk.ads.banner.Banner;

public class PrivacyPolicyScreen extends AppCompatActivity {
    WebView webView;
    Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_screen);
        webView = findViewById(R.id.webView);
        banner=findViewById(R.id.banner);
        banner.loadAd();
        webView.loadUrl(getResources().getString(R.string.privacy_url));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
