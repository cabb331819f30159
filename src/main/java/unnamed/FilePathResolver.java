/*
 * Builds file paths from the application's directories. DEFAULT is computed once at class load,
 * and the preview directory is created lazily on the first resolvePath. Script paths are computed
 * on each call without creating their directory.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Where the program keeps its files: the default download directory (the public Downloads
 * directory), the page preview image of a tab address (in the cache directory, named by the
 * address's MD5), and user script files (in the files directory).
 */
public final class FilePathResolver {
    public static final String DEFAULT = downloadsDir();
    /** The directory of page previews, made on first use. */
    public static final Lazy INSTANCE = LazyKt.lazy(() -> {
        File dir = new File(AppContext.getApplication().getCacheDir(), "page_preview");
        // mkdirs also creates any missing parents, and leaves an existing directory as it is.
        dir.mkdirs();
        return dir;
    });
    /**
     * instance and INSTANCE are the same Lazy, so both names share one directory value.
     */
    public static final Lazy instance = INSTANCE;

    private FilePathResolver() {
    }

    private static String downloadsDir() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return file == null ? "" : file.getAbsolutePath();
    }

    /** The preview image path of the page at url. */
    public static String resolvePath(String url) {
        // String.valueOf turns a null url into "null", so it still gets a file name; equal urls
        // always map to the same .jpg file.
        return new File((File) INSTANCE.getValue(), md5(String.valueOf(url)) + ".jpg").getAbsolutePath();
    }

    public static String resolve(String url) {
        return resolvePath(url);
    }

    /** The path a user script file of that name is kept at. */
    public static String resolveName(String name) {
        File dir = new File(AppContext.getApplication().getFilesDir(), "gm");
        return new File(dir, name).getAbsolutePath();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads the result to 32 hex digits because BigInteger drops leading zeros; a
            // digest starting with 0x0a still gives 32 characters beginning 0a.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Without MD5, the string's hash in hex names the file instead.
            return Integer.toHexString(text.hashCode());
        }
    }
}
