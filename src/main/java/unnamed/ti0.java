package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A bring-into-view request (Compose's ContentInViewNode.Request): a the bounds to show, b the
 * continuation resumed once they are shown.
 */
public final class ti0 {
    public final Function0 a;
    public final h60 b;

    public ti0(Function0 currentBounds, h60 continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}
