/*
 * A restart callback that calls ScaffoldLayout again with the captured state, modifier and
 * content, so a recomposition repeats the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns CommonUtils.ScaffoldLayout (kind 3) when its restart group is recomposed, with the same
 * arguments, the flags of the first call and the force bit set.
 */
public final class LayoutRestartAction implements Function2<Composer, Integer, Unit> {
    public final SubcomposeLayoutState state;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public LayoutRestartAction(SubcomposeLayoutState state, Modifier modifier, Function2 content, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 into the first call's flags forces recomposition, and updateChangedFlags turns
        // the saved flags into ones valid for a fresh call, so the rerun does not skip.
        CommonUtils.ScaffoldLayout(state, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
