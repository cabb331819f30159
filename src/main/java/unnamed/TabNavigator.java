/*
 * Lets tab switching drive a tab list's highlight without knowing the concrete adapter type.
 */
package unnamed;

/**
 * A list of the browser's tabs that can show which tab is the current one (the tab manager's
 * PageManageAdapter): selectTab(index) marks the tab at index and brings its row into view.
 */
public interface TabNavigator {
    void selectTab(int index);
}
