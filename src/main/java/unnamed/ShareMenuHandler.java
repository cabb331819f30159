/*
 * Share actions for a browser tab's menu item, chosen by kind: kind 0 shares the page URL, and any
 * other kind shares a message built from the title and URL. Both read the tab's WebView, copy the
 * text to the clipboard, then open a system chooser for an ACTION_SEND text/plain intent through
 * the given context. A null tab or WebView, or a null URL for kind 0, skips all of this; every
 * path returns ci4.a.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;

public final class ShareMenuHandler implements le1 {
    public final int kind;
    public final BrowserTab2 tab;
    public final Context context;

    public ShareMenuHandler(final BrowserTab2 tab, final Context context, final int kind) {
        this.kind = kind;
        this.tab = tab;
        this.context = context;
    }

    @Override
    public final Object h(Object arg) {
        final int kind = this.kind;
        final MenuItem it = (MenuItem)arg;
        switch (kind) {
            case 0: {
                // getClass null-checks the menu item, so a null item throws before anything
                // happens.
                it.getClass();
                if (this.tab != null) {
                    final WebView webView = this.tab.i();
                    if (webView != null) {
                        final String url = webView.getUrl();
                        if (url != null) {
                            // The clipboard copy runs before the chooser opens, so the text is
                            // copied even if no share target is picked.
                            final ClipboardManager clipboard = (ClipboardManager)StringFormat.getSystemService("clipboard");
                            AppendUtil.copyToClipboard(url, clipboard);
                            // The chooser title is always the single array element, here Share
                            // Url.
                            final String[] array = new String[] { "Share Url" };
                            final String str = array[0];
                            final Context context = this.context;
                            context.getClass();
                            final Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", url);
                            intent.setType("text/plain");
                            final Intent chooser = Intent.createChooser(intent, str);
                            chooser.getClass();
                            // The chooser starts from the context passed to the constructor, which
                            // getClass above has null-checked.
                            context.startActivity(chooser);
                        }
                    }
                }
                return ci4.a;
            }
            default: {
                it.getClass();
                if (this.tab != null) {
                    final WebView webView = this.tab.i();
                    if (webView != null) {
                        final String title = webView.getTitle();
                        String shownTitle;
                        // A null title or URL becomes "" rather than the word null in the message;
                        // this branch still shares when the URL is null.
                        if (title == null) {
                            shownTitle = "";
                        }
                        else {
                            shownTitle = title;
                        }
                        final String url = webView.getUrl();
                        String shownUrl;
                        if (url == null) {
                            shownUrl = "";
                        }
                        else {
                            shownUrl = url;
                        }
                        // Fixed Chinese share text with the title inside 【】 brackets, followed by
                        // a line break and the URL.
                        final String text = "我分享了 【" + shownTitle + "】，快来看吧！@B仔浏览器 |\n" + shownUrl;
                        final ClipboardManager clipboard = (ClipboardManager)StringFormat.getSystemService("clipboard");
                        AppendUtil.copyToClipboard(text, clipboard);
                        final String[] array = new String[] { "Share" };
                        final String str = array[0];
                        final Context context = this.context;
                        context.getClass();
                        final Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", text);
                        intent.setType("text/plain");
                        // Same chooser flow as kind 0, titled Share.
                        final Intent chooser = Intent.createChooser(intent, str);
                        chooser.getClass();
                        context.startActivity(chooser);
                    }
                }
                return ci4.a;
            }
        }
    }
}
