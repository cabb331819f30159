/*
 * Gives every instance built with the same name the same ReentrantLock. The locks live in a
 * process-wide map guarded by one shared monitor, and a DispatchHolder logger is attached when
 * asked for.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class LockMap {
    public static final StatusBarParams LOCK_MAP_LOCK = new StatusBarParams();
    public static final LinkedHashMap lockMap = new LinkedHashMap();
    public final ReentrantLock lock;
    public final DispatchHolder logger;

    public LockMap(String str, boolean z) {
        ReentrantLock reentrantLock;
        // The whole lookup-or-create step runs under the shared monitor, so two threads using one
        // name cannot each make their own lock.
        synchronized (LOCK_MAP_LOCK) {
            LinkedHashMap linkedHashMap = lockMap;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(str, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        // The logger exists only when z is true and is null otherwise, so callers must check it.
        this.logger = z ? new DispatchHolder(11, str) : null;
    }
}
