/*
 * Wraps a BuiltDescriptor together with a KClass to form a SerialDescriptor whose serial name
 * carries the class. Kind, element count, element names, annotations, child descriptors and
 * optionality are all read from the wrapped descriptor's fields and arrays. The second constructor
 * first turns any SerialDescriptor into a BuiltDescriptor and then delegates to the first.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import java.util.List;
import kotlin.reflect.KClass;

public final class ContextDescriptor implements SerialDescriptor {

    public final BuiltDescriptor original;
    public final KClass kClass;
    public final String serialName;

    public ContextDescriptor(BuiltDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // Computed once: for an original named "Box" and a class whose simple name is "Item", this
        // gives "Box<Item>".
        this.serialName = original.serialName + "<" + kClass.getSimpleName() + ">";
    }

    /** Wraps any descriptor (kotlinx SerialDescriptor.withContext): its element data is read once. */
    public ContextDescriptor(SerialDescriptor original, KClass kClass) {
        this(new BuiltDescriptor(original), kClass);
    }

    @Override
    public final int getElementIndex(final String name) {
        // Throws NullPointerException on a null name before the lookup is delegated.
        name.getClass();
        return original.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.original.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // The index goes straight into the wrapped arrays, so an index outside 0 until
        // getElementsCount() throws ArrayIndexOutOfBoundsException; the same holds for the other
        // element accessors.
        return this.original.elementNames[index];
    }

    @Override
    public final boolean equals(final Object other) {
        ContextDescriptor descriptor;
        if (other instanceof ContextDescriptor) {
            descriptor = (ContextDescriptor) other;
        } else {
            descriptor = null;
        }
        // Equal only to another ContextDescriptor with an equal wrapped descriptor and an equal
        // class; the derived serial name is not compared.
        return descriptor != null && this.original.equals(descriptor.original) && descriptor.kClass.equals(this.kClass);
    }

    @Override
    public final boolean isNullable() {
        // Fixed at false rather than taken from the wrapped descriptor, as are isInline and the
        // empty annotation list.
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyValue.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.kClass.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.elementOptionality[index];
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + (this.kClass) + ", original: " + this.original + ')';
    }
}
