/*
 * Extends the WebView from the com.tencent.smtt.sdk library and implements BWebViewImp with the
 * same forwarding methods as BWebView, so either engine can sit behind that interface. The
 * single-Context constructor applies settings through init. This init differs from BWebView's by
 * using the SINGLE_COLUMN layout and setting no mixed-content mode. There is no scroll listener.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class BX5WebView extends WebView implements BWebViewImp {

    /**
     * Set only by init, which only the single-Context constructor calls. Instances from the other
     * constructors leave it null, so bsetUa and bsetJavaScriptEnabled need that constructor.
     */
    private WebSettings settings;

    public BX5WebView(Context context, boolean b) {
        // Passes the boolean unchanged to the SDK WebView constructor and skips init.
        super(context, b);
    }

    public BX5WebView(Context context) {
        super(context);
        init();
    }

    @Override
    public String bgetTitle() {
        return getTitle();
    }

    public BX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BX5WebView(Context context, AttributeSet attrs, int defStyle, boolean b) {
        super(context, attrs, defStyle, b);
    }

    public BX5WebView(Context context, AttributeSet attrs, int defStyle, Map<String, Object> map, boolean b) {
        super(context, attrs, defStyle, map, b);
    }

    private void init() {
        settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        //是否应该支持使用其屏幕缩放控件和手势缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        // SINGLE_COLUMN reflows content to the view width, together with the wide viewport and
        // overview settings.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

    }

    @Override
    public void bloadUrl(String url) {
        // loadUrl is not overridden in this class, so this calls the method of the SDK WebView
        // directly.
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
    public String bgetUrl() {
        return getUrl();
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
