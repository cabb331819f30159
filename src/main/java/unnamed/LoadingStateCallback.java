/*
 * Reacts to busy and idle signals. Busy sets the loading flag to true and puts a true boolean
 * state in the holder; idle resets the holder to the default.
 */
package unnamed;

public final class LoadingStateCallback extends StateCallback
{
	public final ValueState isLoading;
	public final ConstraintHolder holder;

	public LoadingStateCallback(ValueState loadingState, ConstraintHolder state)
	{
		isLoading = loadingState;
		holder = state;
	}

	@Override
	public final void onIdle()
	{
		holder.current = ChangeCallbacks.DEFAULT;
	}

	@Override
	public final void onBusy()
	{
		isLoading.setValue(Boolean.TRUE);
		BooleanState state = new BooleanState(true);
		holder.current = state;
	}
}
