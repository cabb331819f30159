/*
 * Looks up system services by name on the application singleton, so callers need no Context.
 * getService is an alias of getSystemService.
 */
package unnamed;

import com.obtezo.bbrowser.APP;

/**
 * System services of the application context (Context.getSystemService by name).
 */
public final class UrlFormat {
    private UrlFormat() {
    }

    public static Object getSystemService(String name) {
        return APP.instance.getSystemService(name);
    }

    public static Object getService(String name) {
        return getSystemService(name);
    }
}
