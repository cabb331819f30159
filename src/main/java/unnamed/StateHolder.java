package unnamed;

/**
 * Subclasses store and return a ChartFragment as their state.
 */
public abstract class StateHolder implements Source {
	public abstract ChartFragment getState();
	public abstract void setState(ChartFragment chartFragment);
}
