/*
 * Wraps the callback in a mutable field, so a registered listener can be swapped or cleared in
 * place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** One registered download listener: callback is given the DownloadTask whose state changed. */
public final class ListenerEntry {
    public Function1 callback;

    public ListenerEntry(Function1 callback) {
        this.callback = callback;
    }
}
