/*
 * Static forwarders that give Java callers one-line access to coroutine context addition and to
 * Compose's remembered lambda factory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.CoroutineContext;

/** Context arithmetic and remembered composable lambdas. */
public final class SharedOps {
    private SharedOps() {
    }

    /** first + second. */
    public static CoroutineContext plusContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Compose's rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The 54 goes through unchanged as the changed flags; recomposition at this spot reuses
        // the remembered lambda and swaps in the new block.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
