/*
 * Holds a listener through a weak reference together with an integer id and a flag that starts
 * false, so the listener can still be garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback {
    public final WeakReference<Listener> reference;
    public int id;
    public boolean flag;

    public WeakCallback(int id, Listener callback) {
        this.reference = new WeakReference<>(callback);
        this.id = id;
    }
}
