/*
 * Stored as the restart block of a composable's scope. The composer calls it with a composer and
 * an int when the group must recompose, and it replays the saved call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.ComposeDefaultContent (kind 0, the only kind) when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class DefaultContentRestarter implements Function2<Composer, Integer, Unit> {
    public final Object title;
    public final Destination destination;
    public final int changed;
    public final int kind;

    public DefaultContentRestarter(Object title, Destination destination, int changed, int kind) {
        this.title = title;
        this.destination = destination;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The flags sent on come from the first call, not from the passed int: 0b110 becomes 0b111
        // before it goes through updateChangedFlags for the restarted call.
        ComposeUtils.ComposeDefaultContent(this.title, this.destination, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
