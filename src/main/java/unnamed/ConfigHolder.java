/*
 * Listener subclass that only passes its kind code and payload to Listener.
 */
package unnamed;

public final class ConfigHolder extends Listener {
    public ConfigHolder(int i, Object obj) {
        super(i, obj);
    }
}
