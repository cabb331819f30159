package unnamed;

/** Something that a system back gesture or back press acts on (a bottom sheet's behavior). */
public interface BackEventTarget {
    /** The back gesture was completed: close or collapse. */
    void handleBackInvoked();
}
