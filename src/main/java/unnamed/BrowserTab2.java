/*
 * Declares what a web tab offers to the code around its page: the web view client reports URL
 * changes, titles, blocked requests and opened windows through it, and menus and dialogs read its
 * address, site settings and logs. The default methods all reach the page through getWebView, so
 * they work for any implementation. While the web view is still null, stopLoading and evaluateJs
 * do nothing and the web view accessors return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import module.webpage.BasePageWebView;

/**
 * A tab page that shows a web site in a WebView (BrowserPage). The web view clients, the page menu
 * and the site dialogs talk to the page through this interface.
 */
public interface BrowserTab2 {
   String getUrl();

   String getTitle();

   void setTitle(String title);

   void setFavicon(Bitmap icon);

   /** The page's WebView, or null before the page is first shown. */
   BasePageWebView getWebView();

   /** The page's WebView (getWebView), or null before the page is first shown. */
   default BasePageWebView currentWebView() {
      // Same object as getWebView, under a second name so callers using either spelling reach one
      // web view.
      return getWebView();
   }

   /** The address last loaded (as given to loadUrl). */
   String getPageUrl();

   void setPageUrl(String url);

   /** Applies the site settings of targetUrl to the WebView before it loads. */
   void loadUrl(String targetUrl);

   WebSiteSetting getSiteSettings();

   void setProgress(int newProgress);

   /** The requests the ad blocker stopped on this page. */
   List getInterceptRecords();

   /** A request to open another app was caught. */
   void onRequestIntercepted(WebResourceRequest request);

   BrowserPage createChildPage(WebResourceRequest request, HashMap headers);

   void handleCreateWindow(Message resultMsg);

   void closeTab();

   void updateUrlFromWebView(String currentUrl);

   void applyDarkMode(WebView webView);

   /** The element-hiding rules that apply to this page. */
   Set getFilterRules();

   void showMenu(MenuController menu, View anchor);

   void showRulesDialog();

   /** The resources the page loaded (the sniff list). */
   CopyOnWriteArrayList getListeners();

   void showNavBar();

   /** The page's WebView (getWebView), as the other version's page actions ask for it. */
   default BasePageWebView webView() {
      return getWebView();
   }

   /** The same web view as a View (where the JS bridge posts work and shows a snackbar). */
   default View getView() {
      return getWebView();
   }

   void goBack();

   void reload();

   /**
    * Guarded because the web view does not exist before the page is first shown, so stopping then
    * is a no-op.
    */
   default void stopLoading() {
      BasePageWebView webView = getWebView();
      if (webView != null) {
         webView.stopLoading();
      }
   }

   /** The host of the page's address, or null. */
   default String host() {
      // Based on getUrl rather than getPageUrl, and a null address gives null.
      String url = getUrl();
      // Uri.parse gives no host for addresses such as about:blank or data: ones, so those also
      // return null.
      return url == null ? null : android.net.Uri.parse(url).getHost();
   }

   /** Runs script in the page. */
   default void evaluateJs(String script) {
      BasePageWebView webView = getWebView();
      if (webView != null) {
         // The null callback drops the script's result, so callers that need a value must call
         // evaluateJavascript themselves.
         webView.evaluateJavascript(script, null);
      }
   }
}
