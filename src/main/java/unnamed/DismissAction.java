/*
 * Wraps a Kotlin no-argument function as a Dismissible, so each dismiss() call invokes that
 * function once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A Dismissible that runs onDismiss when it is closed. */
public final class DismissAction implements Dismissible {
    public final Function0 onDismiss;

    public DismissAction(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void dismiss() {
        this.onDismiss.invoke();
    }
}
