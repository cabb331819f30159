/*
 * Each method only passes its argument to the ListConverters method of the same name and returns
 * that result unchanged, so null and malformed input are handled exactly as ListConverters handles
 * them. The private constructor keeps this a static-only holder.
 */
package unnamed;

import java.util.List;

/**
 * The column converters of the Room DAOs under the name the generated DAO code calls them by;
 * they are ListConverters' (JSON text lists and the JSON blobs of gm_script).
 */
public final class HelperUtils {
    private HelperUtils() {
    }

    /** A JSON array of strings as a list; null for null or unreadable text. */
    public static List parseJsonList(String json) {
        return ListConverters.parseJsonList(json);
    }

    /** The gm_script require blob as its list of SerializedRecord. */
    public static List decodeBytesList(byte[] bytes) {
        return ListConverters.decodeBytesList(bytes);
    }

    /** The gm_script resource blob as its list of ResourceVO. */
    public static List decodeBytesArrayList(byte[] bytes) {
        return ListConverters.decodeBytesArrayList(bytes);
    }
}
