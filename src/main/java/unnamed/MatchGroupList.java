/*
 * Read-only collection view with two modes chosen by kind. Kind 0 exposes a regex match's groups,
 * group 0 plus each capture group, as GroupMatch entries. Any other kind exposes the values of a
 * HashTrieMap. Size, contains, isEmpty and iterator each branch on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends BaseCollection {
    public final int kind;
    public final Object owner;

    public MatchGroupList(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount excludes group 0, hence +1: the pattern "(a)(b)" gives a size of 3.
                return ((RegexMatch) this.owner).matcher.groupCount() + 1;
            default:
                HashTrieMap map = (HashTrieMap) this.owner;
                map.getClass();
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null object that is not a GroupMatch is never contained; null is passed on
                // to the base check.
                if (obj != null && !(obj instanceof GroupMatch)) {
                    return false;
                }
                return super.contains((GroupMatch) obj);
            default:
                return ((HashTrieMap) this.owner).containsValue(obj);
        }
    }

    public GroupMatch groupAt(int i) {
        Matcher matcher = ((RegexMatch) this.owner).matcher;
        ValueState range = CloseUtils.rangeUntil(matcher.start(i), matcher.end(i));
        // A negative range start yields null. Matcher gives -1 for a group that took no part, as
        // in "(x)?y" matched against "y" for group 1.
        if (range.start >= 0) {
            String group = matcher.group(i);
            group.getClass();
            return new GroupMatch(group, range);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Kind 0 is never empty because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object empty = ValueState.EMPTY;
                // Indices 0 through size-1, step 1, are mapped lazily through GroupMapper(2,
                // this).
                int last = size() - 1;
                ValueState range = new ValueState(0, last, 1);
                IndexSequence indices = new IndexSequence(0, range);
                GroupMapper mapper = new GroupMapper(2, this);
                MappedSequence sequence = new MappedSequence(indices, mapper, 2);
                return new SequenceIterator(sequence);
            default:
                MapNode root = ((HashTrieMap) this.owner).root;
                // Eight value iterators are preallocated and handed, with the map's root node, to
                // MapValuesIterator.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ValueNodeIterator(2);
                }
                return new MapValuesIterator(root, iterators);
        }
    }
}
