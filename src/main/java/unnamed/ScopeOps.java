/*
 * Static forwards that let Java code reach Kotlin functions: building a CoroutineScope from a
 * context, asking whether a scope's job is still active, and materializing a modifier against a
 * composer through LayoutHelper. Each call returns its target's result unchanged, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes, and modifiers materialized in a composition. */
public final class ScopeOps {
    private ScopeOps() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Whether the scope's job is active. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** composer.materialize(modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return LayoutHelper.materialize(composer, modifier);
    }
}
