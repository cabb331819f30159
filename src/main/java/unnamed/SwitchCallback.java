/*
 * Handles a switch row's check change. It writes the new value to the row's preference first and
 * then tells the row's listener, so the listener already sees the stored value. Either one may be
 * null, and kind is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The check change of a switch row (ComposeUtils.ComposeSwitchRow): stores the new value in the
 * row's preference, if any, then passes it to the row's own listener, if any.
 */
public final class SwitchCallback implements Function1<Object, Object> {
    public final int kind;
    public final BooleanPreference preference;
    public final Function1 listener;

    public SwitchCallback(int kind, BooleanPreference preference, Function1 listener) {
        this.kind = kind;
        this.preference = preference;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object checked) {
        // Both targets are optional: with no preference and no listener the call does nothing and
        // still returns Unit.
        if (this.preference != null) {
            this.preference.set(checked);
        }
        if (this.listener != null) {
            this.listener.invoke(checked);
        }
        return Unit.INSTANCE;
    }
}
