/*
 * Supplies the trailing Switch of a settings row as a composable lambda. checked is fixed when the
 * lambda is built, so a toggle reported to onCheckedChange shows only once the caller supplies a
 * lambda with the new value.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The trailing switch of a settings row: Material 3's Switch showing checked and reporting a
 * toggle to onCheckedChange.
 */
public final class ComposeEntry3 implements Function2<Composer, Integer, Unit> {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public ComposeEntry3(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Uses the same skip check as the row's dropdown: a low two-bit value of 2 in changed lets
        // the composer skip when nothing requires a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Default mask 124: modifier, thumbContent, enabled, colors and interactionSource
            // take Switch's defaults.
            SwitchKt.Switch(this.checked, this.onCheckedChange, null, null, false, null, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
