/*
 * Provides one static call that forwards text to JsonHolder.parse, so dialog code need not reach
 * JsonHolder itself.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** JSON text helpers of the web page dialogs. */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The JSON object in text, or null when text is no JSON object (JsonHolder.parse). */
    public static JsonObject parseObject(String text) {
        return JsonHolder.parse(text);
    }
}
