/*
 * Class loading adds an IndexedCallback to the Registry listeners, paired with the ChainBase
 * scheduler.
 */
package unnamed;

public abstract class ProxyInitializer {
    public static volatile ComponentList instance;

    static {
        Registry.INSTANCE.listeners.add(ChainBase.scheduler(), new IndexedCallback(1, new ImageQuirkCollector(5)));
    }
}
