/*
 * Immutable list of size 0: get throws for every index, and AbstractList's mutators reject every
 * change.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list (Kotlin's emptyList()): INSTANCE and EMPTY are the same object.
 */
public final class EmptyValue extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyValue INSTANCE = new EmptyValue();
    public static final EmptyValue EMPTY = INSTANCE;

    private EmptyValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        // Deserialisation returns the singleton, so a list that is read back is still INSTANCE.
        return INSTANCE;
    }
}
