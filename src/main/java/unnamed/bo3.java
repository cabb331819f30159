package unnamed;

/**
 * The selection registrar's selection-update callback (Compose's onSelectionUpdateCallback) under
 * its short code: it holds the selection manager it reports to (Q); MediaSeekState.clipRange runs
 * the update on it.
 */
public final class bo3 {
    public final eo3 Q;

    public bo3(eo3 manager) {
        this.Q = manager;
    }
}
