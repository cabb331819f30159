/*
 * Adds nothing to ResultReceiver, so onReceiveResult keeps its empty default and every result is
 * dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.ResultReceiver;

/** The result receiver handed to InputMethodManager.showSoftInput (results arrive on handler; none is used). */
public final class ImeResultReceiver extends ResultReceiver {
    public ImeResultReceiver(Handler handler) {
        super(handler);
    }
}
