/*
 * Keeps the fragment and activity in public final fields set once at construction, so code holding
 * the client can reach both through it.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.obtezo.bbrowser.BrowserActivity;

/**
 * The WebChromeClient of the web home page (HomePageFragment): the page's JavaScript dialogs,
 * console and progress use WebChromeClient's own handling; the page and its activity are kept for
 * the page's calls.
 */
public final class HomeWebChromeClient extends WebChromeClient {
    public final HomePageFragment page;
    public final BrowserActivity activity;

    public HomeWebChromeClient(HomePageFragment page, BrowserActivity activity) {
        this.page = page;
        this.activity = activity;
    }
}
