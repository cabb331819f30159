package unnamed;

/**
 * The selection registrar's selection-start callback (Compose's onSelectionUpdateStartCallback)
 * under its short code: the selection manager it reports to (Q).
 */
public final class gn3 {
    public final eo3 Q;

    public gn3(eo3 manager) {
        this.Q = manager;
    }
}
