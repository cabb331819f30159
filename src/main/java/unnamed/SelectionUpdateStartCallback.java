/*
 * Holds only the TextSelectionManager to notify when a selection drag starts; it has no methods.
 */
package unnamed;

/**
 * The selection registrar's selection-start callback (Compose's onSelectionUpdateStartCallback):
 * the selection manager it reports to.
 */
public final class SelectionUpdateStartCallback {
    public final TextSelectionManager manager;

    public SelectionUpdateStartCallback(TextSelectionManager manager) {
        this.manager = manager;
    }
}
