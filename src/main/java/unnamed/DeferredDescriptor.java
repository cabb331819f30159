/*
 * A SerialDescriptor that forwards every member to another descriptor fetched on first use. The
 * constructor only wraps source: source.get is not called until a member is read, and its result
 * is then cached in a Kotlin lazy, so every later call reuses the same descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor computed on first use (kotlinx's JsonElementSerializer registers its
 * element descriptors this way, so the descriptors that refer to each other can be built).
 * Every member reads the descriptor that source gives.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    private final Lazy original;

    public DeferredDescriptor(Supplier2 source) {
        // The default synchronized mode of lazy runs source.get at most once across threads. If it
        // throws, the exception reaches the caller and the next member call tries again.
        this.original = LazyKt.lazy(source::get);
    }

    private SerialDescriptor original() {
        // A result that is not a SerialDescriptor fails here with ClassCastException.
        return (SerialDescriptor) this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }
}
