/*
 * A restart lambda that holds every argument of one ComposeTextFieldLayout call; invoke replays
 * those arguments with whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.ComposeTextFieldLayout when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class TextFieldLayoutRestarter implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Function2 extraContent;
    public final String value;
    public final Supplier2 onClick;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Function2 endContent;
    /**
     * The caller's changed flags. invoke sets bit 0 in them before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back unchanged, so parameters that took their defaults in the first call take them
     * again.
     */
    public final int defaults;

    public TextFieldLayoutRestarter(String title, String subtitle, Function2 extraContent, String value, Supplier2 onClick, boolean checked,
                                    Function1 onCheckedChange, Function2 endContent, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.extraContent = extraContent;
        this.value = value;
        this.onClick = onClick;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.endContent = endContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of changed forces the replayed call to recompose rather than skip; the force
        // argument itself is never read.
        ComposeUtils.ComposeTextFieldLayout(this.title, this.subtitle, this.extraContent, this.value, this.onClick, this.checked, this.onCheckedChange, this.endContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
