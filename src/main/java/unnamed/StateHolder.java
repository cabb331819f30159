package unnamed;

/**
 * Subclasses store and return a ChartFragment as their state.
 */
public abstract class StateHolder implements androidx.compose.ui.Modifier.Element {
	public ModifierNode getState() { return create(); }
	public void setState(ModifierNode node) { update((ChartFragment) node); }

	/**
	 * Compose's ModifierNodeElement under its own names: create() makes the node, update(node) brings
	 * an existing one up to date. A subclass implements either these or getState/setState.
	 */
	public ChartFragment create() {
		return (ChartFragment) getState();
	}

	public void update(ChartFragment node) {
		setState(node);
	}
}
