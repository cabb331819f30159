/*
 * A Function1 whose mode picks what invoke does; it always returns Unit. Modes 0 and 1 first
 * dismiss the menu, if any. Mode 0 then opens a tab on the current tab manager. Mode 1 asks the
 * page for its HTML and passes a new mode-2 instance, sharing page and menu, as the callback. Mode
 * 2 posts the text it receives to the page's WebView.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two ways of viewing a web page's source, offered by BrowserPage.showMenu:
 * mode 0 "system rendering" opens "view-source:" + the address (the WebView shows the source);
 * mode 1 "plain text rendering" asks the page for its HTML (BrowserPage.requestHtml) and opens the
 * browser's own source view ("bview-source://", TaskRunnable kind 8) with it; mode 2 is the
 * callback that receives that HTML. The menu the choice came from is dismissed first.
 */
public final class RenderModeAction implements Function1 {
    public final BrowserPage page;
    public final MenuController menu;
    public final int mode;

    public RenderModeAction(BrowserPage page, MenuController menu, int mode) {
        this.page = page;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                dismissMenu();
                TabManager2 tab = (TabManager2) TabManager.instance.currentTab;
                TabManager2.openTab(tab, "view-source:" + this.page.url, null, null, null, null, false, 2046);
                break;
            }
            case 1:
                dismissMenu();
                // The callback reuses this class with mode 2, so the HTML arrives in the default
                // branch below.
                this.page.requestHtml(new RenderModeAction(this.page, this.menu, 2));
                break;
            default: {
                WebView webView = this.page.webView;
                // The page may have no WebView by the time the HTML arrives; then the text is
                // dropped.
                if (webView != null) {
                    // post runs the task on the WebView's UI thread. A null result becomes an
                    // empty string, and any other value its String form.
                    webView.post(new TaskRunnable(8, webView, arg == null ? "" : String.valueOf(arg)));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private void dismissMenu() {
        if (this.menu != null) {
            this.menu.dismissDialog();
        }
    }
}
