/*
 * Opens a file through CommonUtils with the application instance and false, then returns Unit for
 * Kotlin callers.
 */
package unnamed;

import kotlin.Unit;

import com.obtezo.bbrowser.APP;

/** Opens a file with the app that handles its type (CommonUtils.openDownloadedFile). */
public final class FileOpener {
    private FileOpener() {
    }

    public static Object open(String path) {
        CommonUtils.openDownloadedFile(APP.instance, path, false);
        return Unit.INSTANCE;
    }
}
