/*
 * Casts labeler to a one-argument function on every call and returns whatever it produces for the
 * item; a labeler of another type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns a list item into its row text by way of the given function (kind 0).
 */
public final class LabelCallback implements Function1 {
    public final int kind;
    public final Object labeler;

    public LabelCallback(int kind, Object labeler) {
        this.kind = kind;
        this.labeler = labeler;
    }

    @Override
    public Object invoke(Object item) {
        return ((Function1) this.labeler).invoke(item);
    }
}
