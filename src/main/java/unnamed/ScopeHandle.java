/*
 * Base for segments of a lock-free waiter queue; subclasses pass the segment id, its predecessor
 * and the initial pointer count straight to Segment.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;

/** A segment of a kotlinx.coroutines waiter queue (kotlinx.coroutines.internal.Segment). */
public abstract class ScopeHandle extends Segment<ScopeHandle> {
    protected ScopeHandle(long id, ScopeHandle prev, int pointers) {
        super(id, prev, pointers);
    }
}
