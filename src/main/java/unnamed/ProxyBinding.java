/*
 * Pairs fixed change callbacks with a listener and session that stay null until assigned.
 */
package unnamed;

public final class ProxyBinding {
    public final ChangeCallbacks callbacks;
    public Listener listener;
    public BiometricAuthCallback session;

    public ProxyBinding(ChangeCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
