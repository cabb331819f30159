/*
 * Stores the six arguments of one SupportingTextLayout call and, when the recomposer calls invoke,
 * repeats that call with the Composer it is given. The Integer passed to invoke is ignored. The
 * original changed flags are reused, with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeUtils.SupportingTextLayout when its restart group is recomposed, with the arguments of the first call and its changed
 * flags with the force bit set.
 */
public final class SupportingTextRestarter implements Function2<Composer, Integer, Unit> {
    public final Object title;
    public final Object subtitle;
    public final Function2 extraContent;
    public final Supplier2 onClick;
    public final int changed;
    public final int defaults;

    public SupportingTextRestarter(Object title, Object subtitle, Function2 extraContent, Supplier2 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.extraContent = extraContent;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing with 1 sets the lowest bit before updateChangedFlags, so a stored 6 becomes 7. The
        // defaults mask is passed through unchanged, so parameters that used defaults in the first
        // call use them again.
        ComposeUtils.SupportingTextLayout(this.title, this.subtitle, this.extraContent, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
