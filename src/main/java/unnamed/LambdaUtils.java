/*
 * Wraps the runtime's rememberComposableLambda with tracking switched on (the true argument) and
 * fixed changed flags, so callers pass only a key, the block and the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Remembered composable lambdas (the runtime's rememberComposableLambda): block is kept under
 * key in this composition, and a changed block recomposes where the lambda is invoked.
 */
public final class LambdaUtils {
    private LambdaUtils() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
