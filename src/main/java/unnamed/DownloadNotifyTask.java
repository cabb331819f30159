/*
 * A Runnable that, when run, hands a block to DownloadService.runIfNotificationsAllowed. The block
 * builds a notification titled with the file name and the download_complete string, and posts it
 * under notificationId, so it takes the place of whatever the service showed under that id.
 */
package unnamed;

import android.app.Notification;

import bz.download.DownloadService;

/**
 * Replaces a download's progress notification (id notificationId) once it finished: kind 0 shows
 * its file name with "download complete", without progress; posted only when notifications are
 * allowed (the download_notify setting and the permission).
 */
public final class DownloadNotifyTask implements Runnable {
    public final DownloadService service;
    public final String fileName;
    public final int notificationId;
    public final int kind;

    public DownloadNotifyTask(DownloadService service, String fileName, int notificationId, int kind) {
        this.service = service;
        this.fileName = fileName;
        this.notificationId = notificationId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The block returns Unit because runIfNotificationsAllowed takes a Kotlin function;
        // whether the block runs at all is decided inside that call.
        DownloadService.runIfNotificationsAllowed(this.service, () -> {
            String text = this.service.getString(com.obtezo.bbrowser.R.string.download_complete);
            Notification notification = this.service.buildNotification(this.fileName, text, null, null);
            // The notification id is reused as given, so it must be the same id the progress
            // notification was posted with.
            this.service.postNotification(this.notificationId, notification);
            return kotlin.Unit.INSTANCE;
        });
    }
}
