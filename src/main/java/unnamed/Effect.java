/*
 * Wraps a Compose ComposableLambda so that it can be called as content with (composer, changed) or
 * as scoped content with (scope, composer, changed). Both calls are passed straight through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: block runs as composable content under the group key, and a tracked one
 * recomposes where it is read when its block changes. The work is done by the Compose runtime's
 * ComposableLambda that this holds; invoke passes the call on with the same arguments.
 */
public class Effect implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object> {
    public final ComposableLambda lambda;

    public Effect(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        // changed carries Compose's change bits through as they are.
        return this.lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        return this.lambda.invoke(scope, composer, changed);
    }
}
