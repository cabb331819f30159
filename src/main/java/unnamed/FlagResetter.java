/*
 * Supplier that sets the owning video player activity's active flag to false and returns Unit;
 * both branches do the same thing, whatever kind is given.
 */
package unnamed;
import kotlin.Unit;

public final class FlagResetter implements Supplier2 {
    public final int kind;
    public final VideoPlayerActivity owner;

    public FlagResetter(VideoPlayerActivity VarVideoPlayerActivity, int kind) {
        this.kind = kind;
        this.owner = VarVideoPlayerActivity;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                owner.active = false;
                return Unit.INSTANCE;
            default:
                owner.active = false;
                return Unit.INSTANCE;
        }
    }
}
