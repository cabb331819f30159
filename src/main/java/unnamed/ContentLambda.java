/*
 * Adapts a composable call to a two-argument function: invoke receives the Composer and a
 * changed-flags integer, then passes every stored field except the unused constructor int to
 * host.run.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final ContentHost host;
    public final InteractionSource source;
    public final Modifier slots;
    public final ColorSet10 registry;
    public final boolean reverse;
    public final long seed;

    public ContentLambda(ContentHost contentHost, InteractionSource interactionSource, Modifier chainable, ColorSet10 colorSet10, boolean z, long j, int i) {
        this.host = contentHost;
        this.source = interactionSource;
        this.slots = chainable;
        this.registry = colorSet10;
        this.reverse = z;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed value is unboxed but not used; fixed flags from
        // updateChangedFlags(196609) are passed on in its place, together with the composer.
        int changedFlags = Utils.updateChangedFlags(196609);
        this.host.run(this.source, this.slots, this.registry, this.reverse, this.seed, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
