/*
 * A restart lambda for ComposeUtils.TextPairRow: it keeps the first call's arguments and replays
 * them with the composer that recomposition supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.TextPairRow when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class TextPairRowRestarter implements Function2<Composer, Integer, Unit> {
    public final Object title;
    public final Object subtitle;
    public final Object value;
    public final Destination destination;
    public final java.util.List list;
    public final Function1 onResult;
    public final int changed;
    /**
     * Passed back untouched on every rerun, so parameters that were defaulted stay defaulted.
     */
    public final int defaults;

    public TextPairRowRestarter(Object title, Object subtitle, Object value, Destination destination, java.util.List list, Function1 onResult, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.destination = destination;
        this.list = list;
        this.onResult = onResult;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of changed is set to force the rerun, then the flags pass through
        // updateChangedFlags; the force argument itself is not read.
        ComposeUtils.TextPairRow(this.title, this.subtitle, this.value, this.destination, this.list, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
