/*
 * Opened through start or startWithType, which put name, url and type into the intent. onCreate
 * uses name as the title and loads url in a WebView that fills the screen.
 */
package com.obdato.mall.ui.sys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a page of the web in a WebView, titled with its name.
 */
public class BrowserActivity extends Activity {

    public static void start(Context context, String name, String url) {
        // Passes a null type, so the type extra is stored as null.
        startWithType(context, name, url, null);
    }

    public static void startWithType(Context context, String name, String url, String type) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("name", name).putExtra("url", url).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
