/*
 * Pairs a kind-tagged marker object with static converters. decodeMap and encodeMap turn a
 * String-to-String map into JSON object text and back through the shared JsonHolder.json, and
 * toPath wraps text as an okio Path. Null passes through both map converters unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import okio.Path;

/**
 * A marker object told apart by kind (a lock, a context key, a handler slot), plus the converters
 * that the Room DAOs and the file code share: header maps stored as JSON text, and file paths.
 */
public final class IntBoxer {
   public final int kind;

   public IntBoxer(int kind) {
      this.kind = kind;
   }

   /** The JSON object text of a String map, or null for null text. */
   public static Map<String, String> decodeMap(String text) {
      if (text == null) {
         return null;
      }
      Map<String, String> map = (Map<String, String>) JsonHolder.json.decodeFromString(
            BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), text);
      // Copied into a LinkedHashMap so the caller gets a mutable map that keeps the decoded
      // iteration order.
      return new LinkedHashMap<>(map);
   }

   public static Map<String, String> parseMap(String text) {
      return decodeMap(text);
   }

   /** The JSON text of a String map, or null for a null map. */
   public static String encodeMap(Map<String, String> map) {
      if (map == null) {
         return null;
      }
      return JsonHolder.json.encodeToString(
            BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), map);
   }

   public static Path toPath(String path) {
      // false turns off normalization, so segments such as ".." stay as written.
      return Path.Companion.get(path, false);
   }
}
