/*
 * Each invoke sets the shared flag to true and returns Unit, whatever argument it receives. kind
 * is stored but never read here, so every kind behaves alike, and repeated calls leave the flag
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A gesture callback that raises a flag (kind 0: the long press on a menu anchor opens its
 * dropdown menu: flag set true); the argument (the press position) is not used.
 */
public final class FlagUpdater implements Function1 {
    public final MutableFlag flag;
    public final int kind;

    public FlagUpdater(MutableFlag flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
