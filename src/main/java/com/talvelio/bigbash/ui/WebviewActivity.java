/*
 * Opened with a match link from the schedule. It only inflates its layout and hands the "url"
 * extra to the WebView, with the WebView's default settings.
 */
package com.talvelio.bigbash.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvelio.bigbash.R;

/**
 * Shows one match's page, the "url" extra, in a WebView.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
