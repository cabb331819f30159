/*
 * Clears the listener on the owner's delegate, treated as WebContent, and returns Unit. get serves
 * Supplier2 callers and invoke serves Function0 callers. Every type value has the same effect.
 */
package unnamed;
import kotlin.Unit;

public final class ResetAction implements Supplier2, kotlin.jvm.functions.Function0 {
    public final CameraManagerImpl owner;
    public final int type;

    /**
     * The owner's delegate must be a WebContent, or get fails with ClassCastException.
     */
    public ResetAction(CameraManagerImpl owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ((WebContent) this.owner.delegate).setListener(null);
                return Unit.INSTANCE;
            case 1:
                ((WebContent) this.owner.delegate).setListener(null);
                return Unit.INSTANCE;
            default:
                ((WebContent) this.owner.delegate).setListener(null);
                return Unit.INSTANCE;
        }
    }

    /** The same action as a Kotlin () -> Unit (the bookmark dialog's delete callback). */
    @Override
    public final Object invoke() {
        return get();
    }
}
