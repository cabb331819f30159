/*
 * Serialization strategy for collections that switches on mode: mode 0 works with an ArrayList and
 * any other mode with a LinkedHashSet. The descriptor is built once in the constructor from the
 * element serializer's descriptor, and getStore returns it for every mode. insert and unwrap cast
 * to the container type of their mode, so they expect a container made by newContainer of the same
 * instance. size and iterator accept any Collection.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Collection strategy backed by an {@link ArrayList} in mode 0 and by a {@link LinkedHashSet} otherwise.
 */
public final class CollectionStrategy extends BaseStrategy {
    public final int mode;
    public final DescriptorHolder store;

    public CollectionStrategy(KSerializer strategy, int i) {
        super(strategy);
        this.mode = i;
        if (i == 1) {
            // Only mode 1 passes 2; mode 0 and any other value pass 1.
            store = new DescriptorImpl(Objects.requireNonNull(strategy.getDescriptor()), 2);
        } else {
            store = new DescriptorImpl(Objects.requireNonNull(strategy.getDescriptor()), 1);
        }
    }

    @Override
    public final SerialDescriptor getStore() {
        switch (this.mode) {
            case 0:
                return (DescriptorImpl) this.store;
            default:
                return (DescriptorImpl) this.store;
        }
    }

    @Override
    public final Object newContainer() {
        switch (this.mode) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int sizeOfCollection(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                // getClass() here only forces a NullPointerException on a null argument.
                list.getClass();
                return list.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet.size();
        }
    }

    @Override
    public final Iterator iterator(Object obj) {
        // Works for both container types, since each is a Collection.
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int size(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override
    public final Object unsupported(Object obj) {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object unwrap(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                list.getClass();
                return list;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet;
        }
    }

    @Override
    public final void insert(int i, Object obj, Object element) {
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                list.getClass();
                // In mode 0 the index places the element and shifts later ones right. In other
                // modes the index is ignored and a duplicate is not added again, so the set can
                // hold fewer elements than there were inserts.
                list.add(i, element);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                linkedHashSet.add(element);
                return;
        }
    }
}
