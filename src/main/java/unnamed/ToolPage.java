/*
 * Adapts BaseTabPage's hooks to the tool page's own. The final overrides forward the nav bar type,
 * destination and view creation, while onCreate, onDestroy and the back handling call the tool
 * hooks. Subclasses must supply the scope, type and view; the other hooks default to doing
 * nothing. By default the search counts as collapsed, so canGoBack is false.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A built-in tool page of a tab (the app manager, Destination.app_tool): a BaseTabPage described
 * in the tool pages' own terms. getScope() is its tool-bar layout, getToolType() its destination,
 * onCreateView(frame) builds its content, onStart() fills it when it is first shown and
 * onDestroyView() runs when the page is destroyed. While its search is open (isSearchCollapsed()
 * false), back closes the search first (collapseSearch()).
 */
public abstract class ToolPage extends BaseTabPage {

    public ToolPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    public abstract NavBarType getScope();

    public abstract Destination getToolType();

    public abstract View onCreateView(FrameLayout parent);

    public void onStart() {
    }

    public void onDestroyView() {
    }

    public boolean isSearchCollapsed() {
        return true;
    }

    public void collapseSearch() {
    }

    @Override
    public final NavBarType getNavBarType() {
        return getScope();
    }

    @Override
    public final Destination getDestination() {
        return getToolType();
    }

    @Override
    public final View createView(FrameLayout parent) {
        return onCreateView(parent);
    }

    @Override
    public void onCreate() {
        onStart();
    }

    @Override
    public void onDestroy() {
        // The tool page's own teardown runs before the base page's onDestroy.
        onDestroyView();
        super.onDestroy();
    }

    @Override
    public boolean canGoBack() {
        return !isSearchCollapsed();
    }

    @Override
    public void onBackPressed() {
        collapseSearch();
    }
}
