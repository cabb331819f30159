/*
 * Weak reference to obj, queued on referenceQueue once cleared, with a next link for chaining
 * nodes.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakRefNode extends WeakReference {
    public WeakReference next;

    public WeakRefNode(Object obj, ReferenceQueue referenceQueue) {
        super(obj, referenceQueue);
    }
}
