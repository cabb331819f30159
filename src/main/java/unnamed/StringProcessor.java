/*
 * Caches saved logins by host: process reads a host's logins from the database and stores the list
 * under that host, and get returns the cached list or an empty one. Writers and readers may be on
 * different threads, which the concurrent map allows.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The saved logins of the sites being opened. When a tab starts loading a site on which saved
 * passwords are filled (TaskRunner2, ShortcutUtils.isNoCache), BackgroundWorker kind 14 runs
 * process(host) on the IO dispatcher: the site's fill_pass rows (DbTask 5, highest sort first)
 * are read then, before the page asks for them, and kept by host; get(host) gives them.
 */
public final class StringProcessor {
    public static final StringProcessor INSTANCE = new StringProcessor();

    /** The saved logins (Account rows) of each host read so far. */
    public static final ConcurrentHashMap<String, List> accountsByHost = new ConcurrentHashMap<>();

    private StringProcessor() {
    }

    /** Reads the saved logins of host from the fill_pass table and keeps them (blocking: call off the main thread). */
    public static void process(String host) {
        // A null host reads nothing and leaves the cache unchanged.
        if (host == null) {
            return;
        }
        // The store is looked up through Koin's global container on every call.
        AccountStore store = (AccountStore) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
        AccountDao dao = store.getDatabase();
        // The query runs read-only and outside a transaction; the call blocks until it finishes.
        List accounts = (List) DBUtil.performBlocking(dao.database, true, false, new DbTask(5, host));
        // Replaces any list stored earlier for the same host.
        accountsByHost.put(host, accounts);
    }

    /** The saved logins of host read by the last process(host), or an empty list. */
    public static List get(String host) {
        List accounts = host == null ? null : accountsByHost.get(host);
        // The empty list is immutable, so callers must not add to it.
        return accounts != null ? accounts : Collections.emptyList();
    }
}
