/*
 * Holds a composition-local key's default value and passes remembered-lambda creation on to
 * LambdaUtils.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A composition-local key with its default (a value, or a factory that gives it), and the
 * remembered composable lambda helper of the program's settings screens (rememberLambda =
 * Compose's rememberComposableLambda, see LambdaUtils).
 */
public final class ContextKey2 {
    public final Object defaultValue;

    public ContextKey2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // Pure delegation: key, block and composer are passed on unchanged.
        return LambdaUtils.rememberLambda(key, block, composer);
    }
}
