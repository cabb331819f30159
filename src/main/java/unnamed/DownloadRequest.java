/*
 * Extends DownloadDialogState and only decides what its constructor receives. The mask constructor
 * replaces each argument whose bit is set before calling super, so a caller may pass placeholders
 * for the skipped ones. The no-argument constructor gives DownloadDialogState nothing but nulls
 * and then seeds source, and the static cameraProvider is built that way.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Two roles, by constructor.
 * A download (new DownloadRequest(context, url, headers, fileName, mimetype, contentDisposition,
 * contentLength, mask)): the download dialog of DownloadDialogState; mask bits 2 to 7 leave
 * headers, fileName, mimetype, contentDisposition, contentLength and the script source at their
 * defaults (empty, null). start() / show() open it.
 * The camera provider's shared state (new DownloadRequest()): lock guards future, the camera's
 * initialisation in progress (cleared when it fails, so the next request starts again); source
 * is the future of the previous shutdown, done from the start.
 */
public final class DownloadRequest extends DownloadDialogState {
    /** The camera provider's shared state, one for the process. */
    public static final DownloadRequest cameraProvider = new DownloadRequest();

    /**
     * Final and created per instance, so every DownloadRequest has its own lock; the shared one is
     * the lock of cameraProvider.
     */
    public final Object lock = new Object();
    /**
     * Null after every constructor here; no constructor sets it.
     */
    public Object future;
    public Object source;

    public DownloadRequest(Context context, String url, Map headers, String fileName, String mimetype,
                           String contentDisposition, Long contentLength, StringTriple sourceInfo) {
        super(context, url, headers, fileName, mimetype, contentDisposition, contentLength, sourceInfo);
    }

    public DownloadRequest(Context context, String url, Map headers, String fileName, String mimetype,
                           String contentDisposition, Long contentLength, int mask) {
        // For example, mask 12 (4 | 8) passes an empty map for headers and null for fileName and
        // keeps the rest; context and url are always passed as given, and the last argument is
        // null whatever the mask.
        super(context, url, (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : headers,
                (mask & 8) != 0 ? null : fileName, (mask & 16) != 0 ? null : mimetype,
                (mask & 32) != 0 ? null : contentDisposition, (mask & 64) != 0 ? null : contentLength, null);
    }

    public DownloadRequest() {
        super(null, null, null, null, null, null, null, null);
        this.source = Dispatcher.completedFuture(null);
    }
}
