/*
 * Turns a dialog button press into a consent answer: which 0 passes true to actions and any other
 * value passes false. The dialog and button arguments do not affect the answer, and the result is
 * always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A button of the privacy consent dialog (BrowserActivity): which 0 is "agree", 1 "deny". The
 * click hands true (agreed) or false to the consent action (ActionDispatcher4 kind 12).
 */
public final class ConsentButtonListener implements Function2 {
    public final ActionDispatcher4 actions;
    public final int which;

    public ConsentButtonListener(ActionDispatcher4 actions, int which) {
        this.actions = actions;
        this.which = which;
    }

    @Override
    public final Object invoke(Object dialog, Object button) {
        this.actions.invoke(Boolean.valueOf(this.which == 0));
        return Unit.INSTANCE;
    }
}
