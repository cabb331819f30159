/*
 * Presents an int array of unsigned values as a read-only Collection of UIntValue boxes. Every
 * mutating method throws UnsupportedOperationException. Queries read the wrapped array directly;
 * it is stored without copying, so later writes to it show through. Iteration goes through
 * RouteIterator, and array conversion goes through TypefaceCallback.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntArray implements Collection, MappedMarker {

    public final int[] storage;

    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Any element that is not a UIntValue is reported as absent rather than causing an
        // exception.
        if (!(element instanceof UIntValue)) {
            return false;
        }
        int value = ((UIntValue) element).data;
        // Linear scan of the raw ints: for storage {3, 7}, a UIntValue holding 7 is found.
        return ArraysKt.contains(storage, value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Throws NullPointerException for a null collection.
        collection.getClass();
        boolean result = false;
        Iterable iterable = (Iterable) collection;
        // An empty argument skips the loop and yields true; otherwise any element that is not a
        // UIntValue, or whose value is missing from storage, returns false at once.
        if (!((Collection) iterable).isEmpty()) {
            for (Object obj : iterable) {
                if (obj instanceof UIntValue) {
                    int uvalue = ((UIntValue) obj).data;
                    if (ArraysKt.contains(storage, uvalue)) {
                        continue;
                    }
                }
                return false;
            }
        }
        result = true;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReadOnlyUIntArray) {
            int[] other = ((ReadOnlyUIntArray) obj).storage;
            if (storage.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so two wrappers over arrays holding the same ints hash alike.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new RouteIterator(4, storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException for a null target array before delegating.
        array.getClass();
        return TypefaceCallback.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the raw signed ints, for example "UIntArray(storage=[1, 2])".
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return TypefaceCallback.toArray(this);
    }
}
