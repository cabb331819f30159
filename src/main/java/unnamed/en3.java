package unnamed;

/**
 * How a dragged selection snaps (Compose's SelectionAdjustment) under its short code:
 * adjust(offset, text) gives the offset the dragged handle settles on.
 */
public interface en3 {
    int adjust(int offset, CharSequence text);

    /** Character granularity: the offset stays where it is. */
    en3 NONE = (offset, text) -> offset;
}
