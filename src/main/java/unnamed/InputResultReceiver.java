/*
 * Adds nothing to SoftInputReceiver; it only forwards the handler to the superclass constructor.
 */
package unnamed;

import android.os.Handler;

/**
 * {@link SoftInputReceiver} under the name TaskDispatcher5 kind 5 uses.
 */
public final class InputResultReceiver extends SoftInputReceiver {
    public InputResultReceiver(Handler handler) {
        super(handler);
    }
}
