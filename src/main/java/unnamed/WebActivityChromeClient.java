/*
 * Keeps the web activity's title bar text in step with the title the page reports.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import module.other.webactivity.WebActivity;

/** The WebChromeClient of module.other.webactivity.WebActivity: the page title goes into the bar's title. */
public final class WebActivityChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // super runs first. The binding is then fetched from the activity on every title, so it
        // must exist before the page reports its first title.
        super.onReceivedTitle(view, title);
        ((WebActivityBinding) this.activity.getBinding()).title.setText(title);
    }
}
