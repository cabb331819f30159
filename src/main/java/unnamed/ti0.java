package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A bring-into-view request (Compose's ContentInViewNode.Request): a the bounds to show, b the
 * continuation resumed once they are shown.
 */
public final class ti0 {
    public final Function0 a;
    public final CancellableContinuation b;

    public ti0(Function0 currentBounds, CancellableContinuation continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}
