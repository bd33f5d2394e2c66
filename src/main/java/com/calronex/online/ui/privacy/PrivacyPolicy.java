/*
 * Shows the privacy policy in a WebView created in code and used as the whole content view,
 * loading the address held in the privacy_policy_url string resource.
 */
package com.calronex.online.ui.privacy;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calronex.online.R;

/**
 * Shows the privacy policy page from the configured address.
 */
public final class PrivacyPolicy extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
