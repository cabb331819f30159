/*
 * Implements TypeDescriptor by forwarding element queries to the descriptor returned by a
 * LazyValue built from the given supplier. Each forwarding call fetches that descriptor again
 * through getDelegate. Nullability, inline status and class-level annotations are answered
 * directly, without resolving the delegate.
 */
package unnamed;

import java.util.List;

public final class LazyDelegate implements TypeDescriptor {
    public final LazyValue delegate;

    public LazyDelegate(Supplier2 supplier2) {
        // Only the LazyValue is created here. Obtaining the descriptor is left to its getValue.
        this.delegate = new LazyValue(supplier2);
    }

    @Override // unnamed.TypeDescriptor
    public final int getElementIndex(String str) {
        // A null name throws here before the delegate is resolved.
        str.getClass();
        return getDelegate().getElementIndex(str);
    }

    @Override // unnamed.TypeDescriptor
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override // unnamed.TypeDescriptor
    public final ActivityHelpers getKind() {
        return getDelegate().getKind();
    }

    @Override // unnamed.TypeDescriptor
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override // unnamed.TypeDescriptor
    public final String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    @Override // unnamed.TypeDescriptor
    public final boolean isNullable() {
        // Fixed at false, whatever the delegate reports.
        return false;
    }

    public final TypeDescriptor getDelegate() {
        // Every forwarding method goes through this call, so any forwarded query reaches the
        // supplier's descriptor through LazyValue.getValue.
        return (TypeDescriptor) this.delegate.getValue();
    }

    @Override // unnamed.TypeDescriptor
    public final List getAnnotations() {
        // Returns the shared EmptyValue instance instead of asking the delegate, so the wrapped
        // descriptor's class annotations are not passed on.
        return EmptyValue.INSTANCE;
    }

    @Override // unnamed.TypeDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.TypeDescriptor
    public final List getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override // unnamed.TypeDescriptor
    public final TypeDescriptor getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override // unnamed.TypeDescriptor
    public final boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }
}
