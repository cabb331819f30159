/*
 * Copies a serial descriptor's per-element data into arrays once, at construction, so callers read
 * plain fields instead of calling the descriptor for each index. Lookup by name, equality, hashing
 * and text still go to the wrapped source.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor's data as kotlinx.serialization's SerialDescriptorImpl keeps it (name, kind,
 * element names, annotations, descriptors and optionality by index), read from any descriptor
 * through the public SerialDescriptor API. ContextDescriptor reads these fields.
 */
public final class BuiltDescriptor {
    public final SerialDescriptor source;
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptionality;

    /**
     * All four arrays have length elementsCount, so index i means the same element in each. A
     * descriptor with no elements gives empty arrays.
     */
    public BuiltDescriptor(SerialDescriptor source) {
        this.source = source;
        this.serialName = source.getSerialName();
        this.kind = source.getKind();
        this.elementsCount = source.getElementsCount();
        this.elementNames = new String[elementsCount];
        this.elementAnnotations = new List[elementsCount];
        this.elementDescriptors = new SerialDescriptor[elementsCount];
        this.elementOptionality = new boolean[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            elementNames[i] = source.getElementName(i);
            elementAnnotations[i] = source.getElementAnnotations(i);
            elementDescriptors[i] = source.getElementDescriptor(i);
            elementOptionality[i] = source.isElementOptional(i);
        }
    }

    /** The index of the element named name, or CompositeDecoder.UNKNOWN_NAME (-3). */
    public int getElementIndex(String name) {
        // Goes to source rather than elementNames, so the result follows the source's own name
        // lookup.
        return source.getElementIndex(name);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers of equal sources are equal even though each built its own arrays.
        return other instanceof BuiltDescriptor && source.equals(((BuiltDescriptor) other).source);
    }

    @Override
    public int hashCode() {
        // Uses the same basis as equals, so equal wrappers hash alike.
        return source.hashCode();
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
