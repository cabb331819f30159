/*
 * Handles a dialog's cancel button by cancelling the HttpAuthHandler held in target, and returns
 * Unit so it fits a Kotlin (dialog, which) callback.
 */
package unnamed;

import android.webkit.HttpAuthHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's cancel button (dialog, which). Kind 7: the HTTP authentication dialog: the request
 * is cancelled (HttpAuthHandler.cancel), so the page gets its 401.
 */
public final class CancelClickAction implements Function2 {
    public final int kind;
    public final Object target;

    public CancelClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // The switch has only a default branch, so every kind takes this path.
        switch (this.kind) {
            default:
                HttpAuthHandler handler = (HttpAuthHandler) this.target;
                // A null handler is skipped, so the click still returns Unit without cancelling
                // anything.
                if (handler != null) {
                    handler.cancel();
                }
                return Unit.INSTANCE;
        }
    }
}
