/*
 * Each lookup waits until a holder's value is first read. Its result, null included, is kept for
 * later reads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Hidden SQLiteDatabase members looked up by reflection, once (Room's framework-database
 * compatibility): getThreadSession (ServiceProvider kind 16) and the session's
 * beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) (kind 17). Either
 * holds null when the platform lacks it.
 */
public final class SqliteReflection {
    /**
     * NONE takes no lock, so Kotlin defines its behaviour only when the holder is initialised from
     * a single thread.
     */
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(16)::get);
    public static final Lazy beginTransactionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(17)::get);

    private SqliteReflection() {
    }
}
