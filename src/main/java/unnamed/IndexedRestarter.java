/*
 * A restart lambda that Compose keeps for TextItem's restart group. When recomposition reruns that
 * group, it calls invoke, which repeats the call with the saved text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.TextItem (kind 3, the only kind) when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class IndexedRestarter implements Function2<Composer, Integer, Unit> {
    public final Object text;
    public final int changed;
    public final int kind;

    public IndexedRestarter(Object text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest flag bit, which forces TextItem to recompose instead of
        // skipping. updateChangedFlags then converts the saved flags for a restart.
        ComposeUtils.TextItem(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
