/*
 * Presents one of three kinds of source as an Iterable, chosen by kind.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable, SequenceLike {
    public final int kind;
    public final Object source;

    public IterableSource(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Kind 0 iterates a TaskDispatcher's elements array as a list, kind 1 a MatchSource's
        // regex matches, and any other kind a RouteSource. A source of the wrong type fails with
        // ClassCastException, and each call makes a new iterator.
        switch (this.kind) {
            case 0:
                return new ArrayIterator(ArrayUtils2.asList((Object[]) ((TaskDispatcher) this.source).elements));
            case 1:
                MatchSource matchSource = (MatchSource) this.source;
                return new RegexMatchIterator(matchSource);
            default:
                RouteSource source = (RouteSource) this.source;
                return new RouteIterator(source);
        }
    }
}
