/*
 * Pairs a download task with its file; the getClass call rejects a null task with a
 * NullPointerException.
 */
package unnamed;

import java.io.File;

public final class DownloadFileInfo {
    public final DownloadTask download;
    public final File file;

    public DownloadFileInfo(DownloadTask download, File file) {
        download.getClass();
        this.download = download;
        this.file = file;
    }
}
