/*
 * Keeps the ModelBinding element that created this node as a final reference and adds nothing else
 * to ChartFragment.
 */
package unnamed;

/**
 * The node a ModelBinding element creates (a Modifier.Node copy): it keeps the element it came
 * from; updating it only checks the node type.
 */
public final class BindingState extends ChartFragment {
    public final ModelBinding element;

    public BindingState(ModelBinding element) {
        this.element = element;
    }
}
