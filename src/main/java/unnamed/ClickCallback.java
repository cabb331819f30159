/*
 * Sends a picked value back to a page: invoke converts it with toJson, wraps it under "data" and
 * dispatches it as success through the JsBridge held in bridge. onValueChanged and onButtonClicked
 * box their argument and go through invoke.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;

/**
 * Reports what the user picked in a dialog or picker that a page opened through the JS bridge:
 * the value goes back to the page's "success" callback as {"data": value}. kind tells which
 * request it answers (0 slider, 1/4/5/9/11 file pickers, 2 search engine, 3 user agent,
 * 6 directory, 7 colour, 8 number, 10 menu item); every kind reports its value the same way.
 * A list becomes a JSON array of strings, anything else a JSON string, number or boolean.
 */
public final class ClickCallback implements Function1 {
    public final Object bridge;
    public final JsonObject args;
    public final int kind;

    public ClickCallback(Object bridge, JsonObject args, int kind) {
        this.bridge = bridge;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // LinkedHashMap keeps insertion order, so the object is written with data as its only key.
        Map map = new LinkedHashMap();
        map.put("data", toJson(value));
        ((JsBridge) this.bridge).dispatch(this.args, "success", new JsonObject(map), true);
        return Unit.INSTANCE;
    }

    /** A slider moved to value. */
    public final void onValueChanged(float value) {
        // A slider at 0.5 sends {"data":0.5}; onButtonClicked(2) sends {"data":2}.
        invoke(Float.valueOf(value));
    }

    /** The item or button at index was chosen. */
    public final void onButtonClicked(int index) {
        invoke(Integer.valueOf(index));
    }

    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        // A ready JsonElement, including a JsonArray, is passed through before the Iterable check,
        // so it is not rebuilt.
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        // Boolean is tested before Number and becomes JsonPrimitive's boolean form.
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        // Each element is converted by these same rules, so nested lists become nested arrays and
        // a null element becomes JSON null.
        if (value instanceof Iterable) {
            List items = new ArrayList();
            for (Object item : (Iterable) value) {
                items.add(toJson(item));
            }
            return new JsonArray(items);
        }
        // Anything else, such as a String, becomes a JSON string from its toString.
        return JsonElementKt.JsonPrimitive(value.toString());
    }
}
