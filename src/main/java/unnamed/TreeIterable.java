/*
 * Yields elements through an iterator chosen by kind. Kind 0 uses FileTreeIterator, kind 1 uses
 * TransformingIterator and any other value uses GeneratorIterator, each built over this instance.
 * The File constructor fixes kind 0 with BOTTOM_UP, and the other constructor takes source,
 * direction and kind directly.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class TreeIterable implements ItemSequence {
    public final int kind;
    public final Object source;
    /**
     * Typed Object because it holds a WalkDirection from the File constructor but an
     * ElementFunction from the general one.
     */
    public final Object direction;

    public TreeIterable(File source) {
        this.kind = 0;
        this.source = source;
        this.direction = WalkDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new FileTreeIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    public TreeIterable(Object source, ElementFunction direction, int kind) {
        this.kind = kind;
        this.source = source;
        this.direction = direction;
    }
}
