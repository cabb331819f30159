/*
 * Returned from a disposable effect. dispose takes the observer back out of the host's list.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Unregisters an observer from its host when the effect that registered it leaves (kind 3). */
public final class ObserverDisposeResult implements DisposableEffectResult {
    public final int kind;
    public final ObserverHost host;
    public final Object observer;

    public ObserverDisposeResult(int kind, ObserverHost host, Object observer) {
        this.kind = kind;
        this.host = host;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // ArrayList.remove(Object) removes only the first equal entry, so an observer added twice
        // stays registered once.
        this.host.observers.remove(this.observer);
    }
}
