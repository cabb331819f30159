/*
 * Lets Compose rerun one SettingsScreen call: the restart group keeps this object, and each invoke
 * replays the call with the flags captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeThemeUtils.SettingsScreen when its restart group is recomposed, with the flags
 * of the first call and the force bit set.
 */
public final class SettingsScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public SettingsScreenRestarter(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored; OR-ing 1 into the stored flags sets the force bit before
        // updateChangedFlags adjusts them.
        ComposeThemeUtils.SettingsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
