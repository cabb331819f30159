/*
 * Each typed getter goes through primitive, which screens out missing keys, JSON nulls and values
 * that are not primitives. The getter then applies the matching kotlinx OrNull conversion to the
 * content. getObject and getArray check the element kind directly, and getBoolean turns the
 * nullable result into a plain boolean. Values of any other type in the map also give null rather
 * than throwing.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the members of a JSON object (the arguments a page passes to the JS bridge). Every getter
 * returns null when the key is missing, holds JSON null, or holds a value of another kind.
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    private static JsonPrimitive primitive(Map object, String key) {
        Object value = object.get(key);
        // JsonNull is itself a JsonPrimitive, so it needs its own test to be treated as missing.
        if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
            return null;
        }
        return (JsonPrimitive) value;
    }

    public static String getString(Map object, String key) {
        JsonPrimitive value = primitive(object, key);
        // A number comes back as its text, so 5 gives "5".
        return value != null ? JsonElementKt.getContentOrNull(value) : null;
    }

    public static Integer getInt(Map object, String key) {
        JsonPrimitive value = primitive(object, key);
        // A fraction does not parse as an int, so 3.5 gives null here.
        return value != null ? JsonElementKt.getIntOrNull(value) : null;
    }

    public static Long getLong(Map object, String key) {
        JsonPrimitive value = primitive(object, key);
        return value != null ? JsonElementKt.getLongOrNull(value) : null;
    }

    public static Float getFloat(Map object, String key) {
        JsonPrimitive value = primitive(object, key);
        return value != null ? JsonElementKt.getFloatOrNull(value) : null;
    }

    public static Boolean getBooleanOrNull(Map object, String key) {
        JsonPrimitive value = primitive(object, key);
        return value != null ? JsonElementKt.getBooleanOrNull(value) : null;
    }

    /** The boolean under key; false when it is missing or not a boolean. */
    public static boolean getBoolean(Map object, String key) {
        Boolean value = getBooleanOrNull(object, key);
        // A missing key and a string such as "yes" both end up false.
        return value != null && value.booleanValue();
    }

    public static JsonObject getObject(Map object, String key) {
        Object value = object.get(key);
        // A JSON null under key is not a JsonObject, so it gives null too.
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public static JsonArray getArray(Map object, String key) {
        Object value = object.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /** element as an object, or null when it is not one. */
    public static JsonObject asObject(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }
}
