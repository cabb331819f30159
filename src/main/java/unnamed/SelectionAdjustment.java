/*
 * A single-method interface, so each snapping rule can be written as a lambda over the raw offset
 * and the text.
 */
package unnamed;

/**
 * How a dragged selection snaps (Compose's SelectionAdjustment): adjust(offset, text) gives the
 * offset the dragged handle settles on.
 */
public interface SelectionAdjustment {
    int adjust(int offset, CharSequence text);

    /** Character granularity: the offset stays where it is. */
    SelectionAdjustment NONE = (offset, text) -> offset;
}
