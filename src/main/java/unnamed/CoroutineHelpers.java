/*
 * Lets Java state machines call suspend functions by passing the continuation explicitly. Each
 * helper forwards to exactly one library call and returns its value unchanged, so the caller
 * checks for the suspension marker before using it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

/**
 * Entry points into kotlinx.coroutines and Room for the program's hand-written coroutine state
 * machines (Kotlin code cannot call a suspend function with an explicit continuation). Each one
 * returns COROUTINE_SUSPENDED when the call suspends; the caller is then resumed through the
 * continuation it passed.
 */
public final class CoroutineHelpers {
    /**
     * Private, so only the static helpers are used.
     */
    private CoroutineHelpers() {
    }

    /** Runs block in context (e.g. on Dispatchers.Main) and returns its result. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's value, or the suspension marker when the context switch suspends.
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * The same, for a block Kotlin declares as a suspend function object (a class implementing
     * suspend (CoroutineScope) -> T is a Function2 on the JVM).
     */
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        // The cast throws ClassCastException before withContext runs if block is not a Function2.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** Waits timeMillis without blocking the thread. */
    public static Object delay(long timeMillis, Continuation continuation) {
        // A timeMillis of zero or less returns at once without suspending.
        return DelayKt.delay(timeMillis, continuation);
    }

    /** Runs block on one of the database's connections, as Room's generated DAO code does. */
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction, Function1 block) {
        // Room takes the database first and the continuation last, so this helper reorders the
        // arguments.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
