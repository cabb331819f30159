/*
 * A shared mutable holder whose fields mean different things depending on which owner created it,
 * together with the login-fill action of the password panel. selectItem reads the current page
 * from callback and runs a script that writes the account's username and password into the page's
 * first password field and the nearest text-like input before it. It then hides the panel and
 * records the account as used. update refreshes the panel's list when adapter is a RecyclerView
 * adapter.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * One holder class for several small owners, told apart by what created them:
 * - the page's password fill panel (new ColorFilterProvider(), BrowserPage): callback gives the
 *   page, panel is its BindingPanel, adapter the account list, lazyData/pendingAction its lazies;
 * - the account picker and web menu owners (payload, host, dialogLazy, dispatcher, adapterLazy);
 * - AppCompat's tint hooks (new ColorFilterProvider(kind), DrawableManager).
 */
public final class ColorFilterProvider {
    public final int kind;
    public Object callback;
    public Object panel;
    public Object lazyData;
    public Object adapter;
    public Object pendingAction;
    public Object payload;
    public Object host;
    public Object dialogLazy;
    public Object dispatcher;
    public Object adapterLazy;
    /** The fill panel's account-manage dialog while it is open. */
    public Object dialog;

    public ColorFilterProvider() {
        this.kind = 0;
    }

    public ColorFilterProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Fills the chosen account into the login form of the panel's page and hides the panel. The
     * account is marked as used.
     */
    public static void selectItem(ColorFilterProvider provider, Account account) {
        // The fill runs only when callback is a Supplier2 that returns a WebView; otherwise only
        // hiding the panel and markUsed take place.
        Object page = provider.callback instanceof Supplier2 ? ((Supplier2) provider.callback).get() : null;
        if (page instanceof WebView) {
            // The values go in through JSONObject.quote, so a quote or backslash in a password
            // cannot end the script's string literal, and null fields become empty strings. The
            // script fires an input event after each assignment so page scripts that listen for
            // typing see the new values. The username field is found by walking back from the
            // password field to the closest text, email or tel input.
            String script = "(function(u,p){var ps=document.querySelectorAll('input[type=password]');"
                    + "if(ps.length==0)return;var pw=ps[0];var all=Array.prototype.slice.call(document.querySelectorAll('input'));"
                    + "var i=all.indexOf(pw);for(var j=i-1;j>=0;j--){var t=(all[j].type||'text').toLowerCase();"
                    + "if(t=='text'||t=='email'||t=='tel'){all[j].value=u;all[j].dispatchEvent(new Event('input',{bubbles:true}));break;}}"
                    + "pw.value=p;pw.dispatchEvent(new Event('input',{bubbles:true}));})("
                    + JSONObject.quote(account.username == null ? "" : account.username) + ","
                    + JSONObject.quote(account.password == null ? "" : account.password) + ")";
            ((WebView) page).evaluateJavascript(script, null);
        }
        if (provider.panel instanceof BindingPanel) {
            // 8 is View.GONE.
            ((View) ((BindingPanel) provider.panel).root).setVisibility(8);
        }
        // markUsed runs even when no page or panel was found.
        new AccountStore().markUsed(account);
    }

    // Shows the panel's account list again after its data changed.
    public void update() {
        if (adapter instanceof androidx.recyclerview.widget.RecyclerView.Adapter) {
            ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }
}
