/*
 * Adapts kotlinx's CollectionSerializer to the CollectionStrategy method names. Each library hook
 * (getDescriptor, builder, builderSize, toResult, insert) just forwards to the matching abstract
 * method. Only toBuilder and checkCapacity carry logic of their own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionSerializer;

/**
 * kotlinx.serialization's collection serializer (CollectionSerializer) under the method names
 * CollectionStrategy implements: getStore is the descriptor, newContainer the builder,
 * sizeOfCollection the builder's size, unwrap turns the builder into the result, insert(index,
 * builder, element) adds an element. Encoding and decoding are kotlinx's own.
 */
public abstract class BaseStrategy extends CollectionSerializer {
    public BaseStrategy(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract SerialDescriptor getStore();

    public abstract Object newContainer();

    public abstract int sizeOfCollection(Object builder);

    public abstract Iterator iterator(Object collection);

    public abstract int size(Object collection);

    public abstract Object unsupported(Object collection);

    public abstract Object unwrap(Object builder);

    public abstract void insert(int index, Object builder, Object element);

    @Override
    public SerialDescriptor getDescriptor() {
        return getStore();
    }

    @Override
    protected Object builder() {
        return newContainer();
    }

    @Override
    protected int builderSize(Object builder) {
        return sizeOfCollection(builder);
    }

    @Override
    protected Object toResult(Object builder) {
        return unwrap(builder);
    }

    /** The builder a collection is merged into: the collection itself when it has the builder's type. */
    @Override
    protected Object toBuilder(Object collection) {
        Object builder = newContainer();
        // Compares exact runtime classes, so a subclass of the builder's type is copied rather
        // than reused. When the classes match, the given collection itself is filled instead of a
        // copy.
        if (builder.getClass() == collection.getClass()) {
            return collection;
        }
        ((Collection) builder).addAll((Collection) collection);
        return builder;
    }

    @Override
    protected void checkCapacity(Object builder, int size) {
        // Only an ArrayList builder is pre-sized; other builders grow as elements arrive.
        if (builder instanceof ArrayList) {
            ((ArrayList) builder).ensureCapacity(size);
        }
    }

    @Override
    protected void insert(Object builder, int index, Object element) {
        // The library passes builder first, while the subclass method takes index first, so the
        // arguments are reordered here.
        insert(index, builder, element);
    }
}
