/*
 * Clears browser data through every WebView still reachable from the shared weak-reference list,
 * following the flags in ClearCacheState. History and SSL preferences are cleared for each live
 * view regardless of flags. Steps not tied to a view, namely cookies, web storage, cache-dir
 * deletion and the launched tasks, run once per live view. So with no live view nothing is
 * cleared, and with two live views they run twice.
 */
package unnamed;
import kotlin.io.FilesKt;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class WebDataCleaner {
  /**
   * Entries are WeakReference objects holding WebViews; cleared references are skipped, not
   * removed.
   */
  public static final ArrayList webViews = new ArrayList();

  public static void clearWebData(ClearCacheState options) {
    Iterator webViewsIterator = webViews.iterator();

    while (webViewsIterator.hasNext()) {
      WeakReference weakWebView = (WeakReference) webViewsIterator.next();
      WebView webView = (WebView) weakWebView.get();
      if (webView != null) {
        // Any Throwable skips the remaining steps for this view only, and the loop goes on to the
        // next one.
        try {
          if (options.clearHistory) {
            StringUtils.launch(new ClearDataTask(null, 3));
          }

          if (options.clearSearchHistory) {
            StringUtils.launch(new ClearDataTask(null, 4));
          }

          if (options.clearFormData) {
            webView.clearFormData();
          }

          if (options.clearCache) {
            // clearCache(true) includes the WebView's disk files; the app cache directory is then
            // deleted recursively as well.
            webView.clearCache(true);
            Context context = APP.instance;
            File cacheDir = context.getCacheDir();
            FilesKt.deleteRecursively(cacheDir);
          }

          webView.clearHistory();
          webView.clearSslPreferences();

          if (options.clearCookies) {
            CookieManager cookieManager = CookieManager.getInstance();
            // All cookies are removed with no completion callback, then flush writes the cookie
            // store.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
          }

          if (options.clearLocalStorage) {
            WebStorage.getInstance().deleteAllData();
          }

          if (options.clearAppCache) {
            File cacheDir = APP.instance.getCacheDir();
            FilesKt.deleteRecursively(cacheDir);
          }
        } catch (Throwable e) {
        }
      }
    }
  }
}
