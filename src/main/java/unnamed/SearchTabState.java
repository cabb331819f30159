/*
 * Holds one result page and creates its web view lazily: getView builds the view with a kind 3
 * client and starts loading url, and the pager calls it from instantiateItem. getTitle and resume
 * work whether or not the view exists yet; without it, the title is the address and resume does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.webkit.WebSettings;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import module.supersearch.view.SuperSVpX;
import module.webview.SystemWebView;

/**
 * One page of a search result tab (SearchTabPage): the result page of one site of the engine for
 * the tab's query. Its web view is built and loaded the first time the pager shows the page; a
 * link opened in it goes to the browser tab (BrowserWebViewClient kind 3). entries are the
 * requests blocked on the page (the count the navigation bar shows, as for a web page).
 * listener is the callback the search tab gave (RowBinder kind 25).
 */
public final class SearchTabState {
    public final String url;
    public final BrowserActivity activity;
    public final SuperSVpX viewPager;
    public final TabManager2 tab;
    public final Object listener;
    public SystemWebView webView;
    public BrowserWebViewClient webViewClient;
    public final List entries = new ArrayList();

    public SearchTabState(String url, BrowserActivity activity, SuperSVpX viewPager, TabManager2 tab, Object listener) {
        this.url = url;
        this.activity = activity;
        this.viewPager = viewPager;
        this.tab = tab;
        this.listener = listener;
    }

    /** The page's web view, built and pointed at url on first use. */
    public final View getView() {
        SystemWebView view = this.webView;
        // Built once; later calls return the same view, already loaded or still loading.
        if (view == null) {
            view = new SystemWebView(this.activity);
            BrowserWebViewClient client = new BrowserWebViewClient(3);
            view.setWebViewClient(client);
            this.webViewClient = client;
            this.webView = view;
            // Loaded only after the client is set, so the first navigation already goes through
            // it.
            view.loadUrl(this.url);
        }
        return view;
    }

    /** The title of the loaded page, else its address. */
    public final String getTitle() {
        SystemWebView view = this.webView;
        if (view != null) {
            String title = view.getTitle();
            // A null or empty title, as before the page has loaded, falls back to the address.
            if (title != null && title.length() > 0) {
                return title;
            }
        }
        return this.url;
    }

    /** Undoes SearchTabPage.onPause: scripts run again and the page resumes. */
    public final void resume() {
        SystemWebView view = this.webView;
        if (view != null) {
            WebSettings settings = view.getSettings();
            if (settings != null) {
                // Turns scripts back on before the page resumes.
                settings.setJavaScriptEnabled(true);
            }
            view.onResume();
        }
    }
}
