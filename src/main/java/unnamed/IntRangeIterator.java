/*
 * Read-only iterator over ints from start to end inclusive, advancing by step and yielding boxed
 * values; remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterator implements Iterator, KMappedMarker
{
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(final int start, final int end, final int step) {
        this.step = step;
        this.end = end;
        boolean hasMore = false;
        // A positive step needs start <= end, and any other step needs start >= end; for example
        // (1, 5, 2) has values and (5, 1, 2) is empty.
        if (step > 0 ? start <= end : start >= end) {
            hasMore = true;
        }
        this.hasMore = hasMore;
        // An empty range parks next at end with hasMore false, so next() goes straight to the
        // exhausted path.
        this.next = !hasMore ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        final int next = this.next;
        // Reaching end returns it once and clears hasMore; for example (1, 5, 2) yields 1, 3, 5.
        if (next == this.end) {
            if (!this.hasMore) {
                ErrorLogger.n();
                return null;
            }
            this.hasMore = false;
        }
        else {
            this.next = this.step + next;
        }
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
