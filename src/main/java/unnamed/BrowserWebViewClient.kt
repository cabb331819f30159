/*
 * Serves every browser web view as its WebViewClient and chooses its behaviour by kind; only kind
 * 1 with a tab does the page work. Page start records lastUrl and resets the tab's per-page logs
 * before any scripts run. Page finish sets the title, adds element-hiding CSS and runs the late
 * user scripts on scope. Every request's headers go into the shared requestHeaderCache first.
 * After that, http(s) subresources of a tab are checked by two ad-block engines: a match is logged
 * and answered with an empty body, and anything else joins the tab's sniff list.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The WebViewClient of the browser's web views; kind picks the view it serves:
 * 1 a web tab (BrowserPage, through BrowserTab2): http(s), file, data, blob, about and javascript
 * addresses load in the tab, any other scheme (an app link) goes to the tab's open-app prompt;
 * each page start resets the tab's blocking log and element-hiding rules and runs the tab's user
 * scripts; requests are checked against the ad-block rules (unless the tab shows the rules
 * themselves, viewAdRule) and blocked ones are logged; the element-hiding CSS of the site is added
 * when the page has loaded; the request headers of every request are remembered by URL
 * (requestHeaderCache) for downloads started from the page.
 * 3 the web home page: a link opens in the current tab instead of the home view.
 * 0 a plain helper web view: everything loads in place.
 */
class BrowserWebViewClient @JvmOverloads constructor(
    @JvmField val tab: BrowserTab2?,
    @JvmField val viewAdRule: Boolean = false,
    @JvmField val kind: Int = 1
) : WebViewClient() {

    /**
     * For views without a tab, such as the home page (3) or a helper view (0).
     */
    constructor(kind: Int) : this(null, false, kind)

    constructor(tab: BrowserTab2?, kind: Int) : this(tab, false, kind)

    /** The scope of this client's work; the tab cancels it when the page is destroyed. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The address of the last page that started loading. */
    @JvmField
    var lastUrl: String? = null

    companion object {
        /** The address prefix of the browser's bundled pages. */
        @JvmField
        val FILE_URL_PREFIX = "file:///android_asset/"

        /** The request headers of each request the pages made, by URL (the newest wins). */
        @JvmField
        val requestHeaderCache = ConcurrentHashMap<String, Map<String, String>>()

        /**
         * Lookup set for kind 1. The scheme is lowercased before the check, so "HTTPS" matches
         * too.
         */
        private val webSchemes = setOf("http", "https", "file", "data", "blob", "about", "javascript", "content")

        /** The ad-block type code of a request (script 1, stylesheet 3, image 5, font 7, media 9). */
        @JvmStatic
        fun resourceType(url: String, accept: String?): Int? {
            val path = (Uri.parse(url).path ?: "").lowercase(Locale.ROOT)
            val ext = path.substringAfterLast('.', "")
            return when {
                ext == "js" -> 1
                ext == "css" || (accept != null && accept.startsWith("text/css")) -> 3
                ext in setOf("png", "jpg", "jpeg", "gif", "webp", "bmp", "svg", "ico") ||
                    (accept != null && accept.startsWith("image/")) -> 5
                ext in setOf("woff", "woff2", "ttf", "otf", "eot") -> 7
                ext in setOf("mp4", "m3u8", "ts", "mp3", "m4a", "webm", "flv", "aac") -> 9
                else -> null
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val scheme = (request.url.scheme ?: "").lowercase(Locale.ROOT)
        // Returning false lets the web view load the address itself; true means this client has
        // handled it.
        return when (kind) {
            1 -> {
                if (scheme in webSchemes) {
                    false
                } else {
                    // The tab decides what to do with the app link. Without a tab the address is
                    // simply not loaded.
                    tab?.onRequestIntercepted(request)
                    true
                }
            }
            3 -> {
                // The home view never navigates itself; the address goes to TabManager instead.
                TabManager.navigate(TabManager.instance, url, 0, 30)
                true
            }
            else -> false
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set for every kind, before the tab checks below.
        lastUrl = url
        val tab = tab ?: return
        if (kind != 1) {
            return
        }
        // The reset happens at page start so the blocked-request log, hiding rules and sniff list
        // belong only to the new page.
        tab.updateUrlFromWebView(url)
        tab.interceptRecords.clear()
        tab.filterRules.clear()
        // getListeners comes from Java and may be null, hence the safe call.
        tab.getListeners()?.clear()
        tab.applyDarkMode(view)
        (tab as? BrowserPage)?.launchPendingScript()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val tab = tab ?: return
        if (kind != 1) {
            return
        }
        tab.updateUrlFromWebView(url)
        // A null title keeps the tab's previous one.
        view.title?.let { tab.title = it }
        // A tab showing the ad rules themselves gets no hiding styles.
        if (!viewAdRule) {
            injectElementHiding(view, url)
        }
        (tab as? BrowserPage)?.let { runScriptsAtPageEnd(it, view, url) }
    }

    /**
     * Runs the page's user scripts whose run-at comes once the page has loaded (document-end, then
     * document-idle: GmDB.matchScripts), as launchGmCheck runs the document-start ones when the
     * page starts; the scripts matched join the page's script list (getFilterRules).
     */
    private fun runScriptsAtPageEnd(page: BrowserPage, view: WebView, url: String) {
        // End-of-page scripts only run when ShortcutUtils.isShowImage holds for the page's site
        // settings.
        if (!ShortcutUtils.isShowImage(page.siteSettings)) {
            return
        }
        // Runs on the main dispatcher and only the database lookup moves to IO. The list update
        // and evaluateJavascript therefore happen on the main thread, in run-at order.
        scope.launch {
            for (runAt in listOf("document-end", "document-idle")) {
                // When a run-at has no match, the loop skips to the next one.
                val result = withContext(Dispatchers.IO) { module.gm.GmDB.getDb().matchScripts(runAt, url) } ?: continue
                page.getFilterRules()?.addAll(result.scripts)
                view.evaluateJavascript(result.code, null)
            }
        }
    }

    /** Adds the site's element-hiding rules of the ad blocker to the page as a style sheet. */
    private fun injectElementHiding(view: WebView, url: String) {
        // Addresses without a host, such as data: ones, get nothing.
        val host = Uri.parse(url).host ?: return
        // The browser's own pages get no ad-block styles.
        if (url.startsWith(FILE_URL_PREFIX) || host == "bz") {
            return
        }
        val response = AdRuleManager.getCosmeticCss(host)
        // With no cosmetic response the rules are empty.
        val rules = if (response == null) "" else String(response.data.readBytes(), java.nio.charset.StandardCharsets.UTF_8)
        // The element-hiding selectors of the Adblock Plus subscriptions (AdRuleSettingPage) join
        // the rules' own.
        val selectors = adblock.AdblockManager.getInstance().getElementHidingSelectors(url, host)
        // Example: rules "a{x}" and selectors [".ad", "#b"] give "a{x}\n.ad,#b{display:none
        // !important;}". With no selectors the rules are used alone.
        val css = if (selectors.isEmpty()) rules else
            (if (rules.isEmpty()) "" else rules + "\n") + selectors.joinToString(",") + "{display:none !important;}"
        if (css.isEmpty()) {
            return
        }
        // quote makes a JSON string literal, which is also a valid JavaScript string, so quotes
        // and newlines in the CSS cannot break the script.
        val quoted = JSONObject.quote(css)
        // Appends to documentElement when the head does not exist yet.
        view.evaluateJavascript(
            "(function(){var s=document.createElement('style');s.textContent=$quoted;" +
                "(document.head||document.documentElement).appendChild(s);})();",
            null
        )
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        // Runs for every kind and every request, main frame included, before any filtering. The
        // headers are copied, and a later request for the same URL replaces them.
        if (request.requestHeaders != null && request.requestHeaders.isNotEmpty()) {
            requestHeaderCache[url] = HashMap(request.requestHeaders)
        }
        val tab = tab
        // Only subresources of a kind 1 tab that is not showing rules are checked; everything else
        // loads normally.
        if (kind != 1 || tab == null || viewAdRule || request.isForMainFrame) {
            return null
        }
        val scheme = request.url.scheme
        if (scheme != "http" && scheme != "https") {
            return null
        }
        val requestHost = request.url.host ?: return null
        // When the page address has no host, the request host stands in for it.
        val pageHost = Uri.parse(tab.pageUrl).host ?: requestHost
        val type = resourceType(url, request.requestHeaders?.get("Accept"))
        // A match in either the rule manager or the Adblock Plus engine blocks the request.
        if (AdRuleManager.isAd(pageHost, requestHost, url, type) ||
            adblock.AdblockManager.getInstance().isAd(url, tab.pageUrl)) {
            tab.interceptRecords.add(StoredEntry(15, requestHost, url, false, System.currentTimeMillis()))
            // The bar's ad-block button shows the new count.
            tab.showNavBar()
            // An empty text/plain body answers the request, so nothing is fetched.
            return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
        }
        // Reached only by http(s) subresources that were not blocked.
        sniff(request)
        return null
    }

    /**
     * Adds a resource the page loads to the page's sniffed resources (BrowserTab2.getListeners,
     * SniffResource: address, method, file ending, time); the network-log page probes their kind
     * and size when it opens (CoroutineTask 26, SniffResource.run).
     */
    private fun sniff(request: WebResourceRequest) {
        val tab = tab ?: return
        val resource = SniffResource()
        resource.url = request.url.toString()
        resource.method = request.method
        resource.time = System.currentTimeMillis()
        // Only the last path segment counts. "/v/Clip.MP4" gives ".mp4", while "/dir.d/file" has
        // no dot in "file" and leaves fileEnd unset.
        val name = (request.url.path ?: "").substringAfterLast('/')
        if (name.contains('.')) {
            resource.fileEnd = "." + name.substringAfterLast('.').lowercase(Locale.ROOT)
        }
        tab.getListeners()?.add(resource)
    }
}
