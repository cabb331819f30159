/*
 * Base class of a tabbed page's sub pages: each overridable member does nothing, returns false, or
 * forwards to its paired name, so a subclass overrides one name of each pair and callers may use
 * either. The final getView and dispose also lead into these chains.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A sub page of a page with tabs (the bookmark, history and offline pages of the bookmark and
 * history page): its view, loaded once when first shown (loaded), back handling inside it, the
 * tool buttons of the host's bar (more, search, sort) and its end. A sub page overrides the
 * members it has; the pairs of names callers use (getRootView/getContentView, load/setup,
 * handleBack/goBack, isShowing/canGoBack, destroy/dispose/onClose, isOfflineEnabled/requiresAuth)
 * lead to the same member.
 */
public abstract class Lifecycled {
    public final Context context;
    /** Set by the host once load() ran. */
    public boolean loaded;

    public Lifecycled(Context context) {
        this.context = context;
    }

    /** The sub page's view (a sub page overrides this or getContentView). */
    public View getRootView() {
        // A subclass must override this or getContentView, because each forwards to the other.
        return getContentView();
    }

    public View getContentView() {
        return getRootView();
    }

    public final View getView() {
        return getRootView();
    }

    /** Fills the sub page the first time it is shown. */
    public void load() {
        setup();
    }

    public void setup() {
    }

    /** True while back should be handled inside the sub page (selection mode, search, folders). */
    public boolean isShowing() {
        return canGoBack();
    }

    public boolean canGoBack() {
        return false;
    }

    public void handleBack() {
        goBack();
    }

    public void goBack() {
    }

    /** Whether the sub page needs the user to authenticate before it is shown. */
    public boolean isOfflineEnabled() {
        // When neither name is overridden, the chain ends in requiresAuth and no authentication is
        // asked for.
        return requiresAuth();
    }

    public boolean requiresAuth() {
        return false;
    }

    public void showMoreMenu(View anchorView) {
    }

    public void showSearch() {
    }

    public void showSortMenu(View anchorView) {
    }

    /** The host page is destroyed. */
    public void destroy() {
        // Reaches onClose unless a subclass overrides destroy itself; dispose always goes through
        // destroy.
        onClose();
    }

    public final void dispose() {
        destroy();
    }

    public void onClose() {
    }
}
