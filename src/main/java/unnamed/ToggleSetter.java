/*
 * OperationDispatcher that ignores open-state changes; onStateChanged has an empty body.
 */
package unnamed;

public final class ToggleSetter extends OperationDispatcher {
	@Override
	public final void onStateChanged(boolean isOpen) {
	}
}
