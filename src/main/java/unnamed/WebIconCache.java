package unnamed;

import android.net.Uri;

import java.io.File;

public abstract class WebIconCache {

    // Looks up the stored icon file path for a host; entries whose file is gone are dropped.
    public static String getCachedFilePath(String str) {
        // A null host throws NullPointerException here.
        str.getClass();
        // The key comes from the host's hash code, so hosts with equal hashes share one entry.
        String key = StringFormat.concat(str.hashCode(), "webicon-cache-");
        Object value = cacheLazy.getValue();
        ((PrefsStore) value).getClass();
        String string = ((PrefsStore) value).preferences.getString(key, null);
        if (string == null)
            return null;
        if (new File(string).exists())
            return string;
        ((PrefsStore) cacheLazy.getValue()).preferences.edit().remove(key).apply();
        return null;
    }

    // Resolves the URL's host to a cached icon path, or returns the fallback.
    public static Object getCachedOrFallback(String webIconUrl, Integer fallback) {
        if (webIconUrl != null) {
            // A URL with no host falls through to the fallback.
            String host = Uri.parse(webIconUrl).getHost();
            String path = host == null ? null : getCachedFilePath(host);
            if (path != null)
                return path;
        }
        return fallback;
    }

    /** The cached icon file of host, or null when none is stored (null host gives null). */
    public static String iconFor(String host) {
        return host == null ? null : getCachedFilePath(host);
    }

    public static final LazyValue cacheLazy = new LazyValue(new AppSingletonProvider(15));
    /** The same icon cache store (a PrefsStore of host hash -> icon file). */
    public static final LazyValue cache = cacheLazy;
}
