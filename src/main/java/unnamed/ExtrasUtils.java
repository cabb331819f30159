/*
 * Looks up an extra by its key's name in the extras map of a request or of its options.
 */
package unnamed;

import java.util.Map;

/** Reads an extra of an image request or of its options, the key's default when it is not set. */
public final class ExtrasUtils {
    private ExtrasUtils() {
    }

    public static Object getFromRequest(LoadRequest request, ExtraKeys.Key key) {
        return get(request.extras, key);
    }

    public static Object getFromOptions(LoadOptions options, ExtraKeys.Key key) {
        return get(options.extras, key);
    }

    private static Object get(Map extras, ExtraKeys.Key key) {
        Object value = extras == null ? null : extras.get(key.name);
        // A missing map, a missing entry and a stored null all yield the default; for example,
        // ADD_LAST_MODIFIED left unset gives TRUE.
        return value != null ? value : key.defaultValue;
    }
}
