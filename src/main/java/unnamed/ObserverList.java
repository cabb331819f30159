/*
 * Exposes a Compose SnapshotStateList through java.util's AbstractList. The overridden get, size,
 * set, add, remove and clear forward to the snapshot list. AbstractList builds the rest, such as
 * iteration, appending, indexOf and contains, on top of them. RandomAccess is declared because get
 * works by index.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An observable list (Compose's mutableStateListOf / SnapshotStateList): reads and writes go to a
 * real SnapshotStateList, so composables reading it recompose when it changes.
 */
public class ObserverList<T> extends AbstractList<T> implements RandomAccess {
    public final SnapshotStateList<T> list;

    /**
     * Each instance owns its own SnapshotStateList, created here and never replaced.
     */
    public ObserverList() {
        this.list = new SnapshotStateList<>();
    }

    /** A list holding the given values (the parcel creator rebuilds a saved list this way). */
    public ObserverList(Collection<? extends T> values) {
        this.list = new SnapshotStateList<>();
        // Copies the values into the snapshot list once; later changes to the source collection
        // are not seen.
        this.list.addAll(values);
    }

    @Override
    public T get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public T set(int index, T element) {
        return this.list.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        this.list.add(index, element);
    }

    @Override
    public T remove(int index) {
        return this.list.remove(index);
    }

    /**
     * Removal by value goes to the snapshot list in one call, instead of AbstractCollection's
     * iterator search followed by remove(int).
     */
    @Override
    public boolean remove(Object element) {
        return this.list.remove(element);
    }

    @Override
    public void clear() {
        this.list.clear();
    }
}
