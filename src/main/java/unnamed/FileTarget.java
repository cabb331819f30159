/*
 * Records a file's name and absolute path into a DownloadTask, creating any missing parent
 * directories first.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class FileTarget {
    public static final DownloadTaskManager MAX_POOL = new DownloadTaskManager(12);

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();

    public final DownloadTask info = new DownloadTask();

    public final void setFilePath(String path) {
        // For "/d/x/a.apk" this creates /d/x if it is absent, then stores "a.apk" and
        // "/d/x/a.apk". A bare name like "a.apk" has no parent, so no directory is created and the
        // path resolves against the working directory.
        File parentFile = new File(path).getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = new File(path);
        String name = file.getName();
        DownloadTask info = this.info;
        info.fileName = name;
        String absolutePath = file.getAbsolutePath();
        info.fullPath = absolutePath;
    }
}
