/*
 * Each invoke builds a fresh BzAsyncScriptTask for the stored bridge and callback name, runs it
 * immediately and returns its result. One action object can therefore call the page's listener any
 * number of times.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: calls a page's change listener (the "onChange" function a b:// page registered with the
 * bridge, JsBridge.notifyOnChange). Unlike a one-time reply (invokeCallback), the listener stays
 * registered: window.bzAsync.<name> is not deleted after the call.
 */
public final class NotifyChangeAction implements Function0 {
    public final int kind;
    public final JsBridge bridge;
    public final String callback;

    public NotifyChangeAction(int kind, JsBridge bridge, String callback) {
        this.kind = kind;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return new BzAsyncScriptTask(false, this.callback, null, this.bridge).invoke();
    }
}
