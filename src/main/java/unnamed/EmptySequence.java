/*
 * Stateless empty sequence: take and drop with any count return the shared EMPTY instance, and
 * iteration hands out a shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence that returns no values.
 *
 * @see #EMPTY
 */
public final class EmptySequence implements Sequence, SequenceOps {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence take(int count) {
        return EMPTY;
    }

    @Override
    public final Sequence drop(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = EmptyIterator.INSTANCE;
        return iterator;
    }
}
