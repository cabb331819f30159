/*
 * Function1 that stores its Integer argument into one of four NavBarItem fields (sl, sr, st or
 * sb), chosen by kind 0, 1, 2 or any other value, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntFieldSetter implements Function1 {
    public final int kind;
    public final NavBarItem holder;

    public IntFieldSetter(NavBarItem intHolder, int i) {
        this.kind = i;
        this.holder = intHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not an Integer throws ClassCastException.
                this.holder.sl = (Integer) obj;
                break;
            case 1:
                this.holder.sr = (Integer) obj;
                break;
            case 2:
                this.holder.st = (Integer) obj;
                break;
            default:
                this.holder.sb = (Integer) obj;
                break;
        }
        return Unit.INSTANCE;
    }
}
