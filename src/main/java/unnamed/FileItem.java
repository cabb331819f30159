/*
 * Mutable holder pairing a file with selection state, download task and icon.
 */
package unnamed;

import java.io.File;

public final class FileItem {
    public boolean selected;
    public File file;
    public DownloadTask task;
    public Object icon;
}
