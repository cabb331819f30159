/*
 * Represents one tab action object in three roles. The six static constants are the page-list
 * menu; their ordinal equals their id and their place in entries. The no-argument constructor
 * makes a page-manager menu row whose id and title the caller fills in. The kind-19 constructor
 * wraps a BrowserTab2; its invoke splits the dialog text on semicolons, stores each non-empty part
 * as a cookie of the tab's URL, flushes the cookie store and dismisses the dialog.
 */
package unnamed;

import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An action on a tab, in three roles:
 * <ul>
 * <li>the page-list menu of a tab (long press on a page of the list): the constants close,
 * close_other, close_top (the pages before it), close_bottom (the pages after it), copy_title and
 * copy_url, in this order (DispatchLambda(16) runs them by ordinal());</li>
 * <li>a row of the page manager's long-press menu: new TabAction() with an id and a title
 * (TabActionHandler runs it);</li>
 * <li>kind 19: the confirm callback of the "Edit Cookie" input dialog of a web page: each
 * "name=value" part of the text is stored as a cookie of the page's address.</li>
 * </ul>
 */
public final class TabAction implements Function2 {
    /**
     * Each ordinal passed here must match the constant's place in entries below, because code that
     * dispatches by ordinal() depends on that order.
     */
    public static final TabAction close = new TabAction(0, "关闭标签");
    public static final TabAction close_other = new TabAction(1, "关闭其他标签");
    public static final TabAction close_top = new TabAction(2, "关闭上方标签");
    public static final TabAction close_bottom = new TabAction(3, "关闭下方标签");
    public static final TabAction copy_title = new TabAction(4, "复制标题");
    public static final TabAction copy_url = new TabAction(5, "复制链接");
    /** The page-list menu actions in order. */
    public static final List<TabAction> entries = Collections.unmodifiableList(Arrays.asList(
            close, close_other, close_top, close_bottom, copy_title, copy_url));

    /**
     * id and title are mutable so that menu rows built with the no-argument constructor can be
     * filled in after construction.
     */
    public int id;
    public String title;
    public final int kind;
    public final Object target;
    /**
     * Stays -1 for every action that is not one of the six constants.
     */
    private final int ordinal;

    /** A row of the page manager's menu; id and title are set by the caller. */
    public TabAction() {
        this.kind = -1;
        this.target = null;
        this.ordinal = -1;
    }

    private TabAction(int ordinal, String title) {
        this.kind = -1;
        this.target = null;
        this.ordinal = ordinal;
        // The constants reuse their ordinal as their id, so id 3 is close_bottom.
        this.id = ordinal;
        this.title = title;
    }

    /** kind 19: the cookie editor's confirm callback of the page target (a BrowserTab2). */
    public TabAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.ordinal = -1;
    }

    /** The place of a page-list action in entries (-1 for other actions). */
    public final int ordinal() {
        return this.ordinal;
    }

    @Override
    public final String toString() {
        // Lists that display the action through toString show its title; a row from the
        // no-argument constructor shows null until title is set.
        return this.title;
    }

    @Override
    public final Object invoke(Object dialog, Object text) {
        // Only the kind-19 constructor supplies a BrowserTab2 target; the other constructors leave
        // target null.
        BrowserTab2 tab = (BrowserTab2) this.target;
        String url = tab.getUrl();
        CookieManager cookieManager = CookieManager.getInstance();
        // For example, "a=1; b=2;" splits into "a=1", " b=2" and "", and trimming and the empty
        // check store two cookies, "a=1" and "b=2".
        for (String part : ((String) text).split(";")) {
            String cookie = part.trim();
            if (!cookie.isEmpty()) {
                cookieManager.setCookie(url, cookie);
            }
        }
        // flush asks CookieManager to persist the cookies just set, instead of waiting for its own
        // periodic write.
        cookieManager.flush();
        ((AlertDialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
