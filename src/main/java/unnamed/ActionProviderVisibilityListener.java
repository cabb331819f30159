/*
 * Relays visibility changes from an Android ActionProvider to a menu: once a callback is set, each
 * change marks that menu's visible items stale and reports its items changed; with no callback,
 * changes are ignored.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener extends BaseActionProvider
        implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public TaggedWrapper2 callback;

    /**
     * The builder argument is not stored or used; only the provider is kept.
     */
    public ActionProviderVisibilityListener(WrappedMenuItem builder, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        TaggedWrapper2 callback = this.callback;
        if (callback != null) {
            MenuModel menu = ((MenuItemData) callback.target)
                    .menu;
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }
    }
}
