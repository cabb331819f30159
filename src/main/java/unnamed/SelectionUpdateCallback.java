/*
 * Carries only the TextSelectionManager that selection updates report to; it has no behaviour of
 * its own, and the update runs from outside it.
 */
package unnamed;

/**
 * The selection registrar's selection-update callback (Compose's onSelectionUpdateCallback): it
 * holds the selection manager it reports to (manager); MediaSeekState.clipRange runs the update on
 * it.
 */
public final class SelectionUpdateCallback {
    public final TextSelectionManager manager;

    public SelectionUpdateCallback(TextSelectionManager manager) {
        this.manager = manager;
    }
}
