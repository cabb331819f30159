/*
 * Handler callback that, for message code 0, calls transition with 2 on a TimeoutManager's
 * matching callback while holding the manager's lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class TimeoutMessageHandler implements Handler.Callback {

    public final TimeoutManager owner;

    public TimeoutMessageHandler(TimeoutManager manager) {
        this.owner = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            // Returning false lets the Handler process other codes itself.
            return false;
        }
        TimeoutManager manager = this.owner;
        WeakCallback weakCallback = (WeakCallback) msg.obj;
        synchronized (manager.lock) {
            // Identity check against the current or pending callback; a message for a replaced
            // callback is still consumed but changes nothing.
            if ((WeakCallback) manager.current == weakCallback || (WeakCallback) manager.pending == weakCallback) {
                manager.transition(weakCallback, 2);
            }
        }
        return true;
    }
}
