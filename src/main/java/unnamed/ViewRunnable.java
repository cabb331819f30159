/*
 * Acts on a DownloadEngine's controllerState: mode 0 clears pendingUpdate, and any other mode
 * creates the Controller if none exists yet.
 */
package unnamed;

public final class ViewRunnable implements Runnable {
	public final DownloadEngine engine;
	public final int mode;

	public ViewRunnable(DownloadEngine engine, int mode) {
		this.mode = mode;
		this.engine = engine;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				ControllerState state = this.engine.controllerState;
				state.pendingUpdate = false;
				break;
			default:
				state = this.engine.controllerState;
				if (state.controller == null) {
					state.controller = new Controller();
				}
				state.controller.getClass();
				break;
		}
	}
}
