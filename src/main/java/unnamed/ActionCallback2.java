/*
 * A thin wrapper. Both constructors build a BridgeActionRunner with the same arguments in the same
 * order, and get returns the runner's result, so all behaviour lives in the runner.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * JsBridge's UI actions under the name JsBridge uses: the same thing as BridgeActionRunner (same
 * action numbers, both argument orders), which does the work.
 */
public final class ActionCallback2 implements Supplier2 {
    public final BridgeActionRunner runner;

    public ActionCallback2(JsBridge bridge, JsonObject args, int actionId) {
        this.runner = new BridgeActionRunner(bridge, args, actionId);
    }

    public ActionCallback2(JsonObject args, JsBridge bridge, int actionId) {
        this.runner = new BridgeActionRunner(args, bridge, actionId);
    }

    @Override
    public final Object get() {
        return this.runner.get();
    }
}
