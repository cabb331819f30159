/*
 * A Function1 that sets the captured MutableFlag to true and returns Unit, whatever argument it
 * receives. Repeated calls leave the flag true, so through this callback the flag only ever goes
 * from false to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remembered modifier callback of a copied Box-like composable (ComposeContentLambda2 variant
 * 0): once the box's content is placed it sets the captured flag to true.
 */
public final class SetContentAction implements Function1 {
    public final MutableFlag flag;
    public final int kind;

    public SetContentAction(MutableFlag flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placed) {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
