/*
 * Static state and helpers for snapshot reads and writes. Reads go through readRecordFor, which
 * tells the current snapshot's read observer before returning the record it was given. Writes go
 * through notifyChanged, which tells the snapshot's write observer and then every global write
 * observer. The current snapshot comes per thread from currentSnapshot, and pinned ids are kept in
 * indexMap under handles that releaseIndex frees.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The global state of the program's copy of Compose's snapshot system (Compose's SnapshotKt):
 * the lock, the next snapshot id, the ids of open snapshots, the pinned ids, the current snapshot
 * of each thread, and the apply and global write observers.
 */
public final class Defaults2 {
    public static final Object lock = new Object();
    /**
     * This is the same object as lock, so synchronizing on either one excludes the other.
     */
    public static final Object globalLock = lock;
    /** Apply observers (a list of Function2(changed set, snapshot)). */
    public static Object listeners = Collections.emptyList();
    /** Global write observers (a list of Function1(state)). */
    public static Object observers = Collections.emptyList();
    public static long nextId = 2;
    /** The ids of the open snapshots. */
    public static Marker current = Marker.EMPTY;
    /** Pinned snapshot ids: records newer than the lowest pinned id stay alive. */
    public static final IndexHeap indexMap = new IndexHeap();
    /** The current snapshot of each thread. */
    public static final CameraHelper currentSnapshot = new CameraHelper(0);
    /** The empty invalidation callback. */
    public static final ResultMapper3 VALUE = new ResultMapper3(17);
    /**
     * All four names point at one instance, so an identity check against any of them matches the
     * others.
     */
    public static final ResultMapper3 defaultObserver = VALUE;
    public static final ResultMapper3 defaultMapper = VALUE;
    public static final ResultMapper3 mapper = VALUE;

    private Defaults2() {
    }

    /** Pinned ids by handle (Compose's SnapshotDoubleIndexHeap). */
    public static final class IndexHeap {
        private final ArrayList<Long> values = new ArrayList<>();
        private final ArrayList<Integer> free = new ArrayList<>();

        public int add(long value) {
            if (!this.free.isEmpty()) {
                // Freed handles are reused last in, first out: add(5) gives 0, add(3) gives 1, and
                // remove(0) followed by add(9) gives 0 again, so live handles never shift.
                int handle = this.free.remove(this.free.size() - 1);
                this.values.set(handle, value);
                return handle;
            }
            this.values.add(value);
            return this.values.size() - 1;
        }

        public void remove(int handle) {
            // The slot is set to null rather than removed, so the other handles keep their
            // indexes.
            this.values.set(handle, null);
            this.free.add(handle);
        }

        public long lowestOrDefault(long defaultValue) {
            long lowest = Long.MAX_VALUE;
            boolean found = false;
            // A linear scan that skips freed slots; when no live value is found, the default is
            // returned.
            for (Long value : this.values) {
                if (value != null && value < lowest) {
                    lowest = value;
                    found = true;
                }
            }
            return found ? lowest : defaultValue;
        }
    }

    public static void releaseIndex(int handle) {
        Defaults2.indexMap.remove(handle);
    }

    /** The calling thread's current snapshot. */
    @SuppressWarnings("unchecked")
    public static <T> T currentSnapshot() {
        return (T) Defaults2.currentSnapshot.get2();
    }

    /** Fails for a disposed snapshot. */
    public static void checkOpen(SnapshotBase snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** A read observer calling both (either one alone when the other is null or the same). */
    public static UnaryCallback mergeObservers(UnaryCallback observer, UnaryCallback parent, boolean merge) {
        if (!merge) {
            // With merge off, only observer is used.
            parent = null;
        }
        // A null parent, or the same callback passed twice, gives back the single non-null
        // callback, which is then called once.
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        final UnaryCallback first = observer;
        final UnaryCallback second = parent;
        // The merged callback calls observer before parent.
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The record a state object reads (its newest record). */
    @SuppressWarnings("unchecked")
    public static <T> T readRecord(Object first) {
        return (T) first;
    }

    public static <T> T readable(Object first) {
        return readRecord(first);
    }

    /** The record state reads in the current snapshot, after telling the read observer. */
    public static <T> T readRecordFor(Object first, Object state) {
        // Only a SnapshotBase that has a read observer is told; any other current snapshot just
        // gets the record back.
        Object snapshot = Defaults2.currentSnapshot.get2();
        if (snapshot instanceof SnapshotBase) {
            UnaryCallback observer = ((SnapshotBase) snapshot).getReadObserver();
            if (observer != null) {
                observer.invoke(state);
            }
        }
        return readRecord(first);
    }

    public static <T> T readableRecord(Object first, Object state) {
        return readRecordFor(first, state);
    }

    /** The record a write to state goes to: the current one, written in place. */
    @SuppressWarnings("unchecked")
    public static <T> T writeRecord(Object first, Object state, Object snapshot, Object current) {
        return (T) current;
    }

    public static <T> T writableRecord(Object first, Object state, Object snapshot, Object current) {
        return writeRecord(first, state, snapshot, current);
    }

    /** Tells the snapshot's write observer and the global write observers that state changed. */
    public static void notifyChanged(Object snapshot, Object state) {
        if (snapshot instanceof SnapshotBase) {
            UnaryCallback observer = ((SnapshotBase) snapshot).getWriteObserver();
            if (observer != null) {
                observer.invoke(state);
            }
        }
        List list;
        // The list is copied under the lock and called outside it, so an observer can add or
        // remove observers without affecting this loop.
        synchronized (Defaults2.lock) {
            list = new ArrayList((List) Defaults2.observers);
        }
        // Global observers run in list order, after the snapshot's own write observer.
        for (Object observer : list) {
            ((kotlin.jvm.functions.Function1) observer).invoke(state);
        }
    }

    public static void commitWrite(Object snapshot, Object state) {
        notifyChanged(snapshot, state);
    }
}
