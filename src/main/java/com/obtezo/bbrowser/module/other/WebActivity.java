/*
 * Shows one web page in a full-screen web view, loading the address passed in the launching
 * intent's "URL" extra. onCreate builds the view, adds it to the layout root, attaches clients
 * that copy each page title into the title bar, and starts the load. The hardware back key walks
 * back through the page history before falling through to the default handling. finish detaches
 * the clients and clears history before closing, and onDestroy releases the web view.
 */
package com.obtezo.bbrowser.module.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity;
import com.obtezo.bbrowser.databinding.WebActivityBinding;
import com.obtezo.bbrowser.module.webview.FastScrollWebView;

import webclient.MyWebChromeClient;
import webclient.MyWebViewClient;

public class WebActivity extends BaseBiewBindingActivity<WebActivityBinding> {

    /**
     * Created in onCreate; finish checks it for null before using it.
     */
    public FastScrollWebView fastScrollWebView;

    @Override
    public void finish() {
        // Stopping the load and detaching both clients before closing keeps late page callbacks
        // from reaching this activity's title view.
        if (fastScrollWebView != null) {
            WebView fsw = fastScrollWebView;
            fsw.stopLoading();
            fsw.clearHistory();
            fsw.setWebViewClient(null);
            fsw.setWebChromeClient(null);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("URL");

        // The view is built on the application context, not this activity.
        FastScrollWebView fsw = new FastScrollWebView(APP.app);
        fastScrollWebView = fsw;
        vb.root.addView(fsw);
        fsw.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        fsw.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Concatenating with "" turns a null title into the text "null" instead of passing
                // null to the view.
                vb.title.setText("" + title);
            }
        });
        // With no "URL" extra nothing is loaded and the web view stays blank.
        if (url != null) {
            fsw.loadUrl(url);
        }

        vb.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fastScrollWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while there is history to go back to; with none it reaches
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fastScrollWebView.canGoBack()) {
            fastScrollWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WebActivityBinding initViewBinding() {
        return WebActivityBinding.inflate(getLayoutInflater());
    }
}
