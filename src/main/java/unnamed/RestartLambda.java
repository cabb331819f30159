/*
 * A Function2 handed to a restart scope. When Compose calls it, it renders target again with
 * argument, the given composer and recomputed flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable (what ScopeUpdateScope.updateScope takes): kind 7 composes a
 * text context menu's rows again (ContentGroup.render with the caller's flags plus the forced bit).
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object target;
    public final Object argument;
    public final int changed;
    public final int kind;

    public RestartLambda(Object target, Object argument, int changed, int kind) {
        this.target = target;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Every kind renders the same way. target must be a ContentGroup and argument a
     * ContextMenuColors, or the casts throw. changed | 1 sets the lowest flag bit, so 4 becomes 5.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ((ContentGroup) this.target).render((ContextMenuColors) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
