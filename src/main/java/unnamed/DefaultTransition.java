/*
 * An op whose apply dispatches the slots with the context and 0 and then finishes the slots; the
 * other arguments are not used.
 */
package unnamed;

public final class DefaultTransition extends BytecodeOp {
    public static final DefaultTransition DEFAULT = new DefaultTransition(0, 0, 3);

    public DefaultTransition(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(final OpScope opScope, final OpContext opContext, final OpSlots opSlots, final OpObserver opObserver, final OpWriter opWriter) {
        Dispatcher.dispatch(opSlots, opContext, 0);
        opSlots.finish();
    }

}
