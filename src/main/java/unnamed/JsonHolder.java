/*
 * Holds the app-wide kotlinx Json configuration and a parser over it that never throws: null
 * input, malformed text and valid JSON that is not an object all come back as null, so callers
 * only need a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The app's kotlinx Json: unknown keys are ignored, default values are written, and lenient input
 * (unquoted keys and strings) is accepted.
 */
public final class JsonHolder {
   public static final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      builder.setEncodeDefaults(true);
      builder.setLenient(true);
      return Unit.INSTANCE;
   });

   private JsonHolder() {
   }

   public static Json getJson() {
      return json;
   }

   /** The JSON object in text, or null when text is null, not JSON, or not an object. */
   public static JsonObject parse(String text) {
      if (text == null) {
         return null;
      }
      try {
         JsonElement element = json.parseToJsonElement(text);
         // Lenient mode lets {a: b} through as an object, while "[1,2]" parses to a JsonArray and
         // so yields null.
         return element instanceof JsonObject ? JsonElementKt.getJsonObject(element) : null;
      } catch (Exception e) {
         return null;
      }
   }
}
