/*
 * reset empties PopupHolder.current before running the old value as a Function0, so a popup opened
 * by that callback stays recorded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The popup menus pages opened (PopupHolder.current): reset() closes the one open now. */
public final class OpenPopups {
    public void reset() {
        Object close = PopupHolder.current;
        PopupHolder.current = null;
        if (close instanceof Function0) {
            ((Function0) close).invoke();
        }
    }
}
