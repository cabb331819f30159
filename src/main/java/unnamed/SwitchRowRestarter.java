/*
 * Restarts ComposeSwitchRow when Compose recomposes its restart group. It keeps every argument of
 * the first call and replays them unchanged. The stored changed flags get their force bit set, so
 * the row is redrawn, and the Integer parameter that Compose passes in is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.ComposeSwitchRow when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class SwitchRowRestarter implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Object subtitle;
    public final BooleanPreference preference;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaults;

    public SwitchRowRestarter(String title, Object subtitle, BooleanPreference preference, boolean checked, Function1 onCheckedChange, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.preference = preference;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest, force bit: for example, changed 6 becomes 7.
        // updateChangedFlags then adjusts the flags for a restarted call, and defaults is passed
        // through as it was.
        ComposeUtils.ComposeSwitchRow(this.title, this.subtitle, this.preference, this.checked, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
