/*
 * Base for snapshots that carry an id, a set of invalid ids and a slot in a shared index map
 * guarded by Defaults2.lock. The constructor registers the lowest pinned id; release or dispose
 * frees that slot, and pop swaps this snapshot into the thread's current slot.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean readOnly;
    public Marker invalid;
    public long id;
    public int index;

    public Snapshot(long j, Marker marker) {
        this.invalid = marker;
        this.id = j;
        int i;
        ResultMapper3 resultMapper3 = Defaults2.defaultObserver;
        // A zero id registers nothing and leaves index at -1, so release later does nothing for
        // it.
        if (j != 0) {
            // Pin the lowest id of the invalid set
            Marker invalid = getInvalid();
            long offset = invalid.lowerBound;
            long[] below = invalid.belowBound;
            // Takes belowBound[0] first, then the lowest bit of lowerSet plus lowerBound, then the
            // lowest bit of upperSet plus lowerBound plus 64. For example, lowerBound 100 with
            // lowerSet 0b1000 gives 103, and an empty lowerSet with upperSet 1 gives 164. If all
            // are empty, the snapshot's own id is registered.
            if (below != null) {
                j = below[0];
            } else {
                long lowerBits = invalid.lowerSet;
                if (lowerBits != 0) {
                    j = Long.numberOfTrailingZeros(lowerBits) + offset;
                } else {
                    long upperBits = invalid.upperSet;
                    if (upperBits != 0) {
                        offset += 64;
                        j = Long.numberOfTrailingZeros(upperBits) + offset;
                    }
                }
            }
            synchronized (Defaults2.lock) {
                i = Defaults2.indexMap.add(j);
            }
        } else {
            i = -1;
        }
        this.index = i;
    }

    public static void unregister(Snapshot snapshot) {
        CameraHelper threadSnapshot = Defaults2.currentSnapshot;
        threadSnapshot.set2(snapshot);
    }

    public abstract void onActivated();

    public final void dispose() {
        // Clears this id from the global set and frees the index under one hold of the lock, so
        // the two steps happen together.
        synchronized (Defaults2.lock) {
            updateInvalid();
            onRelease();
        }
    }

    public abstract Function1 getReadObserver();

    public abstract boolean hasPendingChanges();

    public abstract Function1 getWriteObserver();

    public abstract void onDeactivated();

    public abstract void onObjectsInitialized();

    public abstract void onClosed();

    public abstract void recordModified(StateObject state);

    public void updateInvalid() {
        Defaults2.current = Defaults2.current.clear(getId());
    }

    public Marker getInvalid() {
        return this.invalid;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * Installs this snapshot as the thread's current one and returns the previous one, which the
     * caller can pass to unregister to put it back.
     */
    public final Snapshot pop() {
        CameraHelper threadSnapshot = Defaults2.currentSnapshot;
        Snapshot snapshot = (Snapshot) threadSnapshot.get2();
        threadSnapshot.set2(this);
        return snapshot;
    }

    public final void release() {
        int i = this.index;
        // The guard and the reset to -1 make repeated release calls free the index only once.
        if (i >= 0) {
            Defaults2.releaseIndex(i);
            this.index = -1;
        }
    }

    public void onRelease() {
        release();
    }

    public void setInvalid(Marker marker) {
        this.invalid = marker;
    }

    public void setId(long j) {
        this.id = j;
    }

    /**
     * Base snapshots keep no write count: getWriteCount reports 0 and this setter throws.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNestedSnapshot(Function1 function1);
}
