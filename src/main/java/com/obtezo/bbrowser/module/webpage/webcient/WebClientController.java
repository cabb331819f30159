package com.obtezo.bbrowser.module.webpage.webcient;

import android.view.View;
import android.webkit.WebView;

/** The web view a page's client drives: scripts are injected into it and the JS bridge posts to it. */
public class WebClientController {
    private final WebView webView;

    public WebClientController(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The same web view as a View (where the bridge posts work and shows a snackbar). */
    public View getView() {
        return webView;
    }
}
