/*
 * Picks a list icon for a file path. It checks that the file exists and takes its extension, then
 * returns a Drawable for an installer archive, the File itself for media, or null for anything
 * else.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.MimeTypeMap;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.util.Locale;

/**
 * The icon of a downloaded file for the download list: an installer (.apk) shows its app icon,
 * an image or a video shows the file itself (the image loader draws it or its first frame); other
 * files have no own icon (null: the list shows its default).
 */
public final class FileIcons {
    private FileIcons() {
    }

    public static Object loadIcon(BrowserActivity activity, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is lowercased with Locale.ROOT so its case never matters whatever the
        // device locale; for example, Clip.MP4 gives mp4.
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (ext.equals("apk")) {
            PackageManager pm = activity.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, 0);
            if (info == null || info.applicationInfo == null) {
                return null;
            }
            ApplicationInfo app = info.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon read the icon resources from
            // it.
            app.sourceDir = path;
            app.publicSourceDir = path;
            return app.loadIcon(pm);
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The MIME type comes from the extension alone; the file's contents are never inspected.
        if (mime != null && (mime.startsWith("image/") || mime.startsWith("video/"))) {
            return file;
        }
        return null;
    }
}
