/*
 * Runs a page action with a stored Context; when invoked with a WebContent page, it opens the
 * page-information action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A page action run with a context (BrowserMenuHelper.runAction(page, action)): kind 0 shows the
 * page information (who issued the site's certificate and how long it is valid; the "see_ssl"
 * action).
 */
public final class ContextAction implements Function2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page, Object webTab) {
        // A page that is not a WebContent is ignored, and Unit is still returned.
        if (page instanceof WebContent) {
            // A new View built on the stored context is the view that handleMenuAction takes; it
            // is never added to a layout here.
            BrowserMenuHelper.handleMenuAction(new View(this.context), "see_ssl", (WebContent) page);
        }
        return Unit.INSTANCE;
    }
}
