/*
 * Keeps an item and its action callbacks exactly as they are given, without checking them.
 */
package unnamed;

/**
 * The action dialog of a home item that SuspendTaskLambda stage 3 builds: the item, the callback
 * of its first action (onFirst), of its second and third (ActionFactory modes 0 and 1), and an
 * unused slot (mask 18 = the Kotlin defaults of the second and fifth parameters). No code in the
 * tree builds stage 3, so the dialog's layout is not known: it keeps what it was given.
 */
public final class PageActionDialog {
    public final CachedPage item;
    public final Object onFirst;
    public final Object onSecond;
    public final Object unused;
    public final Object onThird;

    /**
     * mask is accepted but not stored. The five object arguments are kept in the order they
     * arrive, so callers must pass them by position.
     */
    public PageActionDialog(CachedPage item, Object onFirst, Object onSecond, Object unused, Object onThird, int mask) {
        this.item = item;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.unused = unused;
        this.onThird = onThird;
    }
}
