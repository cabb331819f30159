/*
 * Wraps a Compose composable lambda made under a group key, so callers can invoke it through
 * Content with untyped arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda taking one argument (scope, composer, changed), as the text context menu
 * keeps its rows and leading icons: like Effect, the work is done by the Compose runtime's
 * ComposableLambda under the group key; a tracked one recomposes where it is read when its block
 * changes.
 */
public final class BrushMapper implements Content {
    public final ComposableLambda lambda;

    public BrushMapper(int key, boolean tracked, Object block) {
        // Created once here, with tracking set by the tracked flag.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts need composer to be a Composer and changed an Integer; anything else throws
        // ClassCastException.
        return this.lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }
}
