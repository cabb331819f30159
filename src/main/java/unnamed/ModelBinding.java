/*
 * StateHolder whose getState builds a new BindingState around this holder on every call, while
 * setState only casts the node. A node of another type throws ClassCastException. Equality is by
 * identity, and the hash is a constant, which keeps equal objects' hashes equal.
 */
package unnamed;

public final class ModelBinding extends StateHolder {
    public BindingState state;
    public BindingHolder binding;

    @Override
    public final ChartFragment getState() {
        return new BindingState(this);
    }

    @Override
    public final void setState(ModifierNode node) {
        BindingState bindingState = (BindingState) node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
