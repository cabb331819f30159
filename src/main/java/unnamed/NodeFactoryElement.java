/*
 * Modifier element that creates a PaddingModifier holding its PaddingValues, and on update copies
 * its values into an existing node. Two elements are equal when their padding values are equal,
 * and the hash is taken from those same values.
 */
package unnamed;

final class NodeFactoryElement extends ModifierElement {
    public final PaddingValues paddingValues;

    public NodeFactoryElement(PaddingValues paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    public final ModifierNode create() {
        PaddingModifier node = new PaddingModifier();
        node.paddingValues = this.paddingValues;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((PaddingModifier) node).paddingValues = this.paddingValues;
    }

    @Override
    public final boolean equals(Object other) {
        NodeFactoryElement nodeFactoryElement;
        if (other instanceof NodeFactoryElement) {
            nodeFactoryElement = (NodeFactoryElement) other;
        } else {
            nodeFactoryElement = null;
        }
        if (nodeFactoryElement == null) {
            return false;
        }
        // A null or foreign object fails the instanceof test and returns false before any
        // comparison.
        return StringUtils.equalsSafe(this.paddingValues, nodeFactoryElement.paddingValues);
    }

    @Override
    public final int hashCode() {
        return this.paddingValues.hashCode();
    }
}
