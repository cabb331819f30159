package unnamed;

/**
 * Receives a tab of the tab layout.
 */
public interface TabSelectionListener {
    /**
     * Single abstract method, so implementations can be lambdas.
     */
    void onTabEvent(com.google.android.material.tabs.TabLayout.Tab tab);
}
