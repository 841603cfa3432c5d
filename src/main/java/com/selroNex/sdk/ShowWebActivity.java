package com.selroNex.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selroNex.sdk.dialog.LoadingDialog;

/**
 * Shows in a WebView the address that its caller put in the intent. The loading dialog that the
 * callers show before starting it is dismissed once the page has loaded.
 */
public class ShowWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismissLoading();
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra(StringFogUtil.decrypt(""));
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
