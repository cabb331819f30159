/*
 * Thin static wrappers over fastjson's JSON class that turn objects into JSON text and back, typed
 * by the class passed in.
 */
package json;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** JSON text to and from the program's value objects (fastjson). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }

    public static <T> T fromJson(Class<T> type, String text) {
        // Malformed text makes fastjson throw, and nothing here catches it; the type argument
        // comes first here but second in fastjson's call.
        return JSON.parseObject(text, type);
    }

    /** The list that text holds, or null when text is null or empty. */
    public static <T> List<T> parseArray(Class<T> type, String text) {
        return JSON.parseArray(text, type);
    }
}
