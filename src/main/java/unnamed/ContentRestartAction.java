/*
 * Replays a themed content call when Compose restarts its group, passing the stored theme and the
 * first call's flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns CommonUtils.ThemedContent (kind 4) when its restart group is recomposed, with the same
 * theme argument, the flags of the first call and the force bit set.
 */
public final class ContentRestartAction implements Function2<Composer, Integer, Unit> {
    public final Effect theme;
    public final int changed;
    public final int kind;

    public ContentRestartAction(Effect theme, int changed, int kind) {
        this.theme = theme;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the force bit, so a stored changed of 6 goes to updateChangedFlags as 7.
        CommonUtils.ThemedContent(theme, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
