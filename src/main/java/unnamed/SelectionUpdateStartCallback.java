package unnamed;

/**
 * The selection registrar's selection-start callback (Compose's onSelectionUpdateStartCallback):
 * the selection manager it reports to.
 */
public final class SelectionUpdateStartCallback {
    public final eo3 manager;

    public SelectionUpdateStartCallback(eo3 manager) {
        this.manager = manager;
    }
}
