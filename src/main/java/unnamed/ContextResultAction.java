/*
 * Carries out one of two permission actions for a JS bridge request, and get returns Unit either
 * way. Kind 0 checks whether the listed permissions are granted and dispatches a success reply
 * whose data field holds that boolean. Any other kind builds RequestParams for the bridge's
 * context and starts a permission request. A TaggedHolder tagged 3 takes the outcome of that
 * request, carrying the bridge and the original request.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContextResultAction implements Supplier2 {
    public final JsonObject request;
    public final List permissions;
    public final int kind;
    public final JsBridge bridge;

    public ContextResultAction(JsBridge jsBridge, List list, JsonObject readOnlyStringMap, int i) {
        this.kind = i;
        this.bridge = jsBridge;
        this.permissions = list;
        this.request = readOnlyStringMap;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                JsBridge jsBridge = this.bridge;
                Context context = jsBridge.getContext2();
                // The list becomes a String array and is flattened through concatArrays so that it
                // can be passed as varargs to isGranted.
                Object[][] objArr = new String[1][];
                List list = this.permissions;
                String[] strArr = new String[0];
                objArr[0] = list.toArray(strArr);
                boolean b = PermissionUtils.isGranted(StringUtils.concatArrays(objArr));
                Map linkedHashMap = new LinkedHashMap();
                JsonPrimitive value = JsonElementKt.JsonPrimitive(b);
                value.getClass();
                // Example: when the permissions are granted, the reply object is {"data": true},
                // sent with the status "success".
                JsonElement previous = (JsonElement) linkedHashMap.put("data", value);
                jsBridge.dispatch(this.request, "success", new JsonObject(linkedHashMap), true);
                break;
            default:
                JsBridge jsBridge2 = this.bridge;
                RequestParams requestParams = new RequestParams(jsBridge2.getContext2());
                requestParams.withPermissions(this.permissions);
                // get does not wait for a result; anything reported back to the page goes through
                // the TaggedHolder.
                requestParams.request(new TaggedHolder(3, jsBridge2, this.request));
                break;
        }
        // Both kinds return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
