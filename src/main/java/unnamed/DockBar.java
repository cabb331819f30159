/*
 * Holds one dock bar's binding, typed as plain Object, so readers must cast it back to
 * DockBarBinding.
 */
package unnamed;

/**
 * A bar docked at the bottom or the top edge of its frame; binding holds its views
 * (DockBarBinding). Its arrow's click (ClickHandler kind 0) moves it to the other edge.
 */
public final class DockBar {
    public final Object binding;

    public DockBar(DockBarBinding binding) {
        this.binding = binding;
    }
}
