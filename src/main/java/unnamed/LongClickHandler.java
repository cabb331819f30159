/*
 * Long-click listener that branches on kind. Kind 0 pops up a two-entry menu for a LinkItem: visit
 * the site, or search it with the search engine. Any other kind asks a WebPageWebView for the link
 * under focus. The answer goes to a request object whose adapter, panel and dialog are built
 * lazily. onLongClick returns false, so the click is not reported as consumed.
 */
package unnamed;
import kotlin.LazyKt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import module.webpage.WebPageWebView;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                LinkItem link = (LinkItem) this.target;
                // Each entry gets a LinkMenuAction bound to the link: kind 0 visits the site, kind
                // 1 searches with the engine.
                MenuController menu = new MenuController(v, null, 6);
                menu.addMenuItem("访问网站", new LinkMenuAction(link, 0));
                menu.addMenuItem("使用搜索引擎搜索", new LinkMenuAction(link, 1));
                // showOrDismissPopup toggles the popup, so a long press while it is open closes
                // it.
                menu.showOrDismissPopup();
                break;
            }
            default: {
                // target must be a WebPageWebView for any kind other than 0, or the cast throws.
                WebView webView = (WebPageWebView) this.target;
                ColorFilterProvider request = new ColorFilterProvider();
                request.host = webView;
                // Three HrefRequestLambda kinds (0, 1, 2) become lazy values for the adapter, the
                // panel and the dialog. None of them is built until it is first read.
                HrefRequestLambda first = new HrefRequestLambda(request, 0);
                request.adapterLazy = new LazyValue(first);
                HrefRequestLambda second = new HrefRequestLambda(request, 1);
                request.panel = new LazyValue(second);
                HrefRequestLambda third = new HrefRequestLambda(request, 2);
                request.dialogLazy = new LazyValue(third);
                // Every payload field starts as an empty string rather than null.
                HitTestInfo info = new HitTestInfo();
                info.linkUrl = "";
                info.linkText = "";
                info.resourceUrl = "";
                info.recognizedText = "";
                request.payload = info;
                // The handler runs on the main looper, so the callback receives the href message
                // on the UI thread.
                Looper mainLooper = Looper.getMainLooper();
                HrefHandlerCallback callback = new HrefHandlerCallback(request);
                // the WebView fills this message with the focused link and sends it to the callback
                Message message = new Handler(mainLooper, callback).obtainMessage();
                webView.requestFocusNodeHref(message);
                break;
            }
        }
        // Returning false leaves the long press unconsumed in both branches.
        return false;
    }
}
