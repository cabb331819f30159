/*
 * Dispatches on kind. Kind 22 ignores function and shows the failure's message. Every other kind
 * forwards the value to function and returns what it returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks by kind: 1 forwards the value to the wrapped function (a switch's
 * change callback); 22 is the failure callback of the image-share download (the error message is
 * shown as a toast).
 */
public final class CallbackLambda implements UnaryCallback {
    public final int kind;
    public final Function1 function;

    public CallbackLambda(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public CallbackLambda(int kind, byte unused) {
        this.kind = kind;
        // Only kind 22 may be built this way, because every other kind calls function, which is
        // null here.
        this.function = null;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 22: {
                Throwable error = (Throwable) value;
                // String.valueOf turns a null message into the text "null", so a Throwable with no
                // message still shows a toast.
                AppendUtil.toast(String.valueOf(error.getMessage()), AppContext.mainHandler);
                return Unit.INSTANCE;
            }
            default:
                return this.function.invoke(value);
        }
    }
}
