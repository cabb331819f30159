package unnamed;
import kotlin.text.StringsKt;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import module.webpage.BrowserPageWebView;
import module.webpage.WebPageWebView;

public final class WebPageDownloadListener implements DownloadListener {
    public final WebPageWebView webView;
    public final BrowserPage page;

    public WebPageDownloadListener(BrowserPageWebView webView, BrowserPage browserPage) {
        this.webView = webView;
        this.page = browserPage;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url == null || StringsKt.startsWith(url, "file://", false)) {
            return;
        }
        BrowserPage browserPage = this.page;
        ScriptCallback cb = new ScriptCallback(4, browserPage);
        WebPageWebView webPageWebView = this.webView;
        // The script checks whether the document has exactly three elements, and its boolean
        // result reaches the callback asynchronously. Because it runs before the page-mode check,
        // it runs for every download that is not a file URL.
        String script = "document.getElementsByTagName('*').length ==3";
        webPageWebView.evaluateJavascript(script, cb);
        if(page.pageMode!=1) return;
        WebSiteSetting s = browserPage.siteSettings;
        boolean allow = false;
        // Order of precedence: asset hosts always allow. Otherwise a positive per-site value
        // decides, and only 3 allows (1 or 2 blocks). Otherwise the global setting decides.
        if (ViewHost.isAssetHost(s.host)) {
            allow = true;
        } else if (s.enableDownload > 0) {
            allow = s.enableDownload == 3;
        } else allow = ((Boolean) SettingsKeys.enableDownload.get());
        if (!allow) {
            AppendUtil.showToast("已阻止网页下载", AppContext.mainHandler);
            return;
        }
        // Copying into a new LinkedHashMap keeps the cached header order and leaves the cached map
        // untouched when headers are added.
        Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> h = (Map<String, String>) BrowserWebViewClient.requestHeaderCache.get(url);
        if (h!=null) {
            headers.putAll(h);
        }
        // Checks the canonical spelling and the all-lower-case spelling only. The WebView's user
        // agent is added only when neither is present.
        boolean hasUA = headers.containsKey("User-Agent") || headers.containsKey("User-Agent".toLowerCase(Locale.ROOT));
        if(!hasUA)
            headers.put("User-Agent",userAgent);

        boolean hasCookie= headers.containsKey("Cookie") || headers.containsKey("Cookie".toLowerCase(Locale.ROOT));
        if(!hasCookie){
        // The cookie is looked up for the download URL (the page URL for blob: URLs). A blank cookie is left
        // out rather than sent empty.
        String cookie = CookieManager.getInstance().getCookie(StringsKt.startsWith(url, "blob:", false) ? browserPage.url : url);
        if (cookie!=null) {
            if (kotlin.text.StringsKt.isBlank(cookie)) {
                cookie = null;
            }
            if (cookie!=null) {
                headers.put("Cookie", cookie);
            }
        }

        }
        // blob: URLs refer to data held inside the page, so the task is stored as the bridge's
        // listener instead of being started as a network download.
        if (StringsKt.startsWith(url, "blob:", false)) {
            JsBridge bridge = (JsBridge) browserPage.jsBridge$delegate.getValue();
            bridge.listener = new BlobDownloadTask(webPageWebView, url, browserPage, contentLength, headers, mimetype, contentDisposition);
            return;
        }
        DownloadRequest task = new DownloadRequest(browserPage.getContext(), url, headers, null, mimetype, contentDisposition, Long.valueOf(contentLength), 136);
        task.start();
    }
}
