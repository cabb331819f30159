/*
 * Runs once a download has finished. It can show a completion toast on the main handler, then
 * dispatches a notification task for notificationId. It opens .apk files when auto-install is on,
 * and passes the file to the media scanner when that setting is on. Exceptions from opening and
 * from scanning are swallowed separately, so a failed install attempt never skips the scan.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.content.Context;
import android.media.MediaScannerConnection;

import bz.download.DownloadService;

import com.obtezo.bbrowser.APP;

import java.io.File;

public final class DownloadCompleteTask implements Runnable {

    public final DownloadService service;

    public final DownloadTask task;

    public final int notificationId;

    public final boolean showToast;

    public DownloadCompleteTask(DownloadService service, DownloadTask task, int notificationId, boolean showToast) {
        this.service = service;
        this.task = task;
        this.notificationId = notificationId;
        this.showToast = showToast;
    }

    @Override
    public final void run() {
        DownloadService service = this.service;
        DownloadTask task = this.task;
        String fileName = task.fileName;
        if (showToast) {
            AppendUtil.showToast(AppContext.getString(com.obtezo.bbrowser.R.string.download_complete) + " " + fileName,
                    AppContext.mainHandler);
        }
        // The notification task always gets the file name and notificationId, whether or not the
        // toast was shown.
        DownloadService.dispatch(service, new DownloadNotifyTask(service, fileName, notificationId, 0));
        // endsWith with ignoreCase false only matches a lowercase extension, so app.apk is opened
        // and app.APK is not. The preference is read only after the name matches.
        if (StringsKt.endsWith(fileName, ".apk", false) && (Boolean) Prefs.autoInstallApk.get()) {
            try {
                Context baseContext = service.getBaseContext();
                CommonUtils.openDownloadedFile(baseContext, task.fullPath, false);
            } catch (Throwable ignored) {}
        }
        // Let the media scanner pick up the finished file
        try {
            if ((Boolean) Prefs.scanMediaAfterDownload.get()) {
                APP app = APP.instance;
                String path = task.fullPath;
                File file = new File(path);
                // The scan is skipped when nothing exists at fullPath, for example when the file
                // was moved or deleted after the download finished.
                if (file.exists()) {
                    MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
                }
            }
        } catch (Throwable ignored) {}
    }
}
