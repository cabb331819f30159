package unnamed;

/**
 * Another name of the Modifier.Node copy (ModifierNode): the node a node element (StateHolder)
 * creates and updates.
 */
public abstract class ChartFragment extends ModifierNode {
}
