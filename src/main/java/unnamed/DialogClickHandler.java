/*
 * Turns dialog events into replies on a JS bridge callback object, with kind choosing the reply.
 * Kinds 0 to 2 report success with btnType equal to the kind. Kinds 3, 4, 5 and 8 send onClick
 * with no payload. Kind 6 saves a bookmark path and posts a CallbackTask to the UI thread. Kind 7
 * reports the chosen index, and any other kind sends cancel.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogClickHandler implements Function2 {
    public final int kind;
    public final JsBridge bridge;
    public final JsonObject callback;

    public DialogClickHandler(JsBridge bridge, JsonObject callback, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Every kind except 6 and 7 requires only p2 to be non-null; getClass throws a
                // NullPointerException otherwise.
                p2.getClass();
                Map map = new LinkedHashMap<>();
                // btnType carries the kind number itself, so kind 0 sends {"btnType":0}.
                map.put("btnType", JsonElementKt.JsonPrimitive(0));
                bridge.dispatch(callback, "success", new JsonObject(map), true);
                return Unit.INSTANCE;
            case 1:
                p2.getClass();
                Map map2 = new LinkedHashMap<>();
                map2.put("btnType", JsonElementKt.JsonPrimitive(1));
                bridge.dispatch(callback, "success", new JsonObject(map2), true);
                return Unit.INSTANCE;
            case 2:
                p2.getClass();
                Map map3 = new LinkedHashMap<>();
                map3.put("btnType", JsonElementKt.JsonPrimitive(2));
                bridge.dispatch(callback, "success", new JsonObject(map3), true);
                return Unit.INSTANCE;
            case 3:
                p2.getClass();
                JsBridge.invokeCallback(bridge, callback, "onClick", null, 6);
                return Unit.INSTANCE;
            case 4:
                p2.getClass();
                JsBridge.invokeCallback(bridge, callback, "onClick", null, 6);
                return Unit.INSTANCE;
            case 5:
                p2.getClass();
                JsBridge.invokeCallback(bridge, callback, "onClick", null, 6);
                return Unit.INSTANCE;
            case 6:
                String str = (String) p1;
                str.getClass();
                ((String) p2).getClass();
                // Kind 6 needs both arguments to be non-null Strings. Only p1 is used: it is saved
                // to the setting first, and then handed to the UI task.
                SettingsKeys.addBookmarkSavePath.set(str);
                JsBridge.runOnUi(new CallbackTask(bridge, callback, str));
                return Unit.INSTANCE;
            case 7:
                ((PopupItem) p1).getClass();
                // p1 must be a non-null PopupItem. Only the index in p2 is reported.
                int intValue = ((Integer) p2).intValue();
                Map map4 = new LinkedHashMap<>();
                // Choosing the third item passes 2, which sends {"index":2}.
                map4.put("index", JsonElementKt.JsonPrimitive(Integer.valueOf(intValue)));
                bridge.dispatch(callback, "success", new JsonObject(map4), true);
                return Unit.INSTANCE;
            case 8:
                p2.getClass();
                JsBridge.invokeCallback(bridge, callback, "onClick", null, 6);
                return Unit.INSTANCE;
            default:
                p2.getClass();
                // Only the fallback kind reports a cancel rather than a click or a success.
                JsBridge.invokeCallback(bridge, callback, "cancel", null, 6);
                return Unit.INSTANCE;
        }
    }
}
