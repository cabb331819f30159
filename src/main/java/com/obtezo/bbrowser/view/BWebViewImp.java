/*
 * Declares the browser operations that both BWebView and BX5WebView implement, so code such as
 * ThemeUtils can load pages, navigate and manage lifecycle without knowing which engine backs the
 * view.
 */
package com.obtezo.bbrowser.view;

public interface BWebViewImp {

    void bsetUa(String ua);

    void bsetJavaScriptEnabled(boolean t);

    void baddJavascriptInterface(Object object, String name);

    void bloadUrl(String url);

    void breload();

    void bgoBack();

    void bgoForward();

    boolean bcanGoBack();

    boolean bcanGoForward();

    String bgetUrl();

    String bgetTitle();

    void bonResume();

    void bstopLoading();

    void bonPause();

    void bdestroy();
}
