/*
 * Holds the Handler given at construction and a HashMap cache that starts empty.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public final class MessageHub {
    public final HashMap cache = new HashMap<>();
    public final Handler handler;

    public MessageHub(Handler handler) {
        this.handler = handler;
    }
}
