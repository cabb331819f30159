/*
 * Static accessor that casts the value of HttpServerManager.instanceLazy, so every caller gets
 * that same manager.
 */
package unnamed;

/** Where the program finds its one local HTTP server. */
public final class ServerLocator {
    private ServerLocator() {
    }

    public static HttpServerManager getServerManager() {
        return (HttpServerManager) HttpServerManager.instanceLazy.getValue();
    }
}
