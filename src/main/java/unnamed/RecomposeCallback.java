/*
 * The restart lambda for a Compose group: when invoked with a composer, it calls ShowContent again
 * with the same content and the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs UrlHelper.ShowContent again when its restart group is recomposed. */
public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final Supplier2 content;

    public RecomposeCallback(int changed, Supplier2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing in 1 sets the force bit so the restarted call recomposes, and updateChangedFlags
        // then adjusts the flags for a restart.
        UrlHelper.ShowContent(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
