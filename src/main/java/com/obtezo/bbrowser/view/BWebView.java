/*
 * Extends the platform WebView to implement BWebViewImp, so callers drive it with the same calls
 * as the X5-based view. Each b-prefixed method forwards to the matching WebView method, and the
 * user agent and JavaScript switches go through the WebSettings that init stores. It also reports
 * scroll changes to one optional listener.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BWebView extends WebView implements BWebViewImp {

    /**
     * Only the single-Context constructor stores this, through init. The attribute-set
     * constructors leave it null, so bsetUa and bsetJavaScriptEnabled need an instance built with
     * that constructor.
     */
    WebSettings settings;

    public BWebView(Context context) {
        super(context);
        init();
    }

    OnScrollChanged onScrollChanged;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener runs after the superclass has handled the scroll, and only when one is set.
        if (onScrollChanged != null)
            onScrollChanged.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null stops reporting.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    public interface OnScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public BWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public BWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //是否应该支持使用其屏幕缩放控件和手势缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, while their on-screen buttons are
        // hidden.
        settings.setDisplayZoomControls(false);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);
        // TEXT_AUTOSIZING enlarges text in wide columns. With the wide viewport and overview mode,
        // pages open zoomed out to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void bsetUa(String ua) {
        settings.setUserAgentString(ua);
    }

    @Override
    public void bsetJavaScriptEnabled(boolean t) {
        settings.setJavaScriptEnabled(t);
    }

    @Override
    public void baddJavascriptInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public void bloadUrl(String url) {
        // Goes through the loadUrl override above. ThemeUtils uses this path to run javascript:
        // URLs.
        this.loadUrl(url);
    }

    @Override
    public void breload() {
        reload();
    }

    @Override
    public void bgoBack() {
        goBack();
    }

    @Override
    public void bgoForward() {
        goForward();
    }

    @Override
    public boolean bcanGoBack() {
        return canGoBack();
    }

    @Override
    public boolean bcanGoForward() {
        return canGoForward();
    }

    @Override
    public String bgetUrl() {
        return getUrl();
    }

    @Override
    public String bgetTitle() {
        return getTitle();
    }

    @Override
    public void bonResume() {
        this.onResume();
    }

    @Override
    public void bstopLoading() {
        stopLoading();
    }

    @Override
    public void bonPause() {
        onPause();
    }

    @Override
    public void bdestroy() {
        destroy();
    }


}
