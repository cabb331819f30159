/*
 * A Function2 that Compose calls with a composer when the group must be composed again. It calls
 * SaveableStateProvider on owner with the stored key and content, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a composable member (given to ScopeUpdateScope.updateScope): calls the
 * composable again with the arguments of the first call and the force bit set. Kind 7 reruns
 * MemoizedProvider.SaveableStateProvider(key, content).
 */
public final class RestartAction implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final Object key;
    public final Object content;
    public final int changed;
    public final int kind;

    public RestartAction(Object owner, Object key, Object content, int changed, int kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags adapts the flags for the
        // call; a stored changed of 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind takes the default branch, so owner must be a MemoizedProvider and content a
        // Function2, or the casts throw.
        switch (this.kind) {
            default:
                ((MemoizedProvider) this.owner).SaveableStateProvider(this.key, (Function2) this.content, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
