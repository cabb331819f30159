/*
 * Creates, or reuses from the slot table, a tracked composable lambda under a group key, so
 * recompositions keep one instance and update its block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's remembered composable lambdas (rememberComposableLambda, tracked). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
