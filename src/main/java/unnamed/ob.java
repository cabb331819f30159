package unnamed;

/**
 * A callback slot of the Compose copies under its short code (an R8-merged lambda class): R is
 * the value it captured (the selection registrar's select-all callback holds its manager; the
 * span measuring of MenuActionHandler2 its measurer).
 */
public final class ob {
    public final Object R;

    public ob(Object captured) {
        this.R = captured;
    }
}
