/*
 * Keeps these settings in static fields shared by the whole process. Each field is null until
 * something assigns it, and commonHeaders keeps headers in the order they were added.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The settings of the app's own server API, set when the browser starts: the base URL that
 * request paths are appended to, the headers sent with every request, the tenant, and the handler
 * slots the browser registers.
 */
public final class NetworkHolder {
   /** Base URL of the API, without a trailing slash. */
   public static String baseUrl;
   public static String tenant;
   public static final LinkedHashMap<String, Object> commonHeaders = new LinkedHashMap<>();
   public static StatusBarParams params;
   public static Object primaryHandler;
   public static Object secondaryHandler;

   private NetworkHolder() {
   }
}
