/*
 * A static forwarder: configure returns whatever DateAdapter UrlHelper.setupDateAdapter builds for
 * the given history adapter.
 */
package unnamed;

/** Set-up of the history search list's adapter. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** Gives the history list (already attached to its RecyclerView) its day headers (UrlHelper.setupDateAdapter). */
    public static DateAdapter configure(HistoryAdapter adapter) {
        return UrlHelper.setupDateAdapter(adapter);
    }
}
