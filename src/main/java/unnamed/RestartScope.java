/*
 * Wraps an optional ScopeUpdateScope and keeps the last block given, so the block can be read back
 * even when there is no scope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * The scope a composable's restart group returns (Compose's ScopeUpdateScope, which
 * endRestartGroup gives): block is the function that composes the group again. Setting it hands
 * it to the real scope when there is one.
 */
public final class RestartScope {
    public final ScopeUpdateScope scope;
    public Function2 block;

    public RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public final void updateScope(Function2 block) {
        this.block = block;
        // With a null scope the block is only stored; otherwise it goes on to the scope as well.
        if (this.scope != null) {
            this.scope.updateScope(block);
        }
    }
}
