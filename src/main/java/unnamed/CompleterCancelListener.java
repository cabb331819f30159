/*
 * Bridges an Android CancellationSignal to a Completer: when the signal's cancel callback fires,
 * it calls cancel(null) on the held completer.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CompleterCancelListener implements CancellationSignal.OnCancelListener {
	public final Completer completer;

	public CompleterCancelListener(Completer completer) {
		this.completer = completer;
	}

	@Override
	public final void onCancel() {
		completer.cancel(null);
	}
}
