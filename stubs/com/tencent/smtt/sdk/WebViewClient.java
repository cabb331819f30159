package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/**
 * Stand-in for Tencent X5's WebViewClient (com.tencent.smtt, not served): the callback the
 * stand-in WebView forwards from the platform client.
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
