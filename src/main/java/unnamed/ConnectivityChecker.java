/*
 * Has one method, so a lambda can implement it, and ONLINE always answers true.
 */
package unnamed;

/** Tells the image loader's network fetcher whether the device is online. */
public interface ConnectivityChecker {
    /** Used when the state cannot be read (no ConnectivityManager or no permission). */
    ConnectivityChecker ONLINE = () -> true;

    boolean isOnline();
}
