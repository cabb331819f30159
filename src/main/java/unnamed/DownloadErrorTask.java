/*
 * A Runnable that hands a DownloadNotifier to DownloadService.runIfNotificationsAllowed, with the
 * mode picked by the constructor used. The Throwable constructor sets mode 0, which passes the
 * error's message, or a fixed fallback text when the message is null. The DownloadTask constructor
 * sets mode 1, which passes the task itself. Both modes also give the notifier the service, the
 * file name and the task id.
 */
package unnamed;

import bz.download.DownloadService;

public final class DownloadErrorTask implements Runnable {
    public final int mode;
    public final DownloadService service;
    public final int taskId;
    public final String fileName;
    /**
     * A Throwable in mode 0 and a DownloadTask in mode 1; run casts it by mode, so each
     * constructor's pairing must be kept.
     */
    public final Object payload;

    public DownloadErrorTask(DownloadService service, int taskId, String fileName, Throwable throwable) {
        this.mode = 0;
        this.service = service;
        this.taskId = taskId;
        this.fileName = fileName;
        this.payload = throwable;
    }

    public DownloadErrorTask(DownloadService service, String fileName, DownloadTask downloadTask, int taskId) {
        this.mode = 1;
        this.service = service;
        this.fileName = fileName;
        this.payload = downloadTask;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0: {
                Throwable th = (Throwable) obj;
                String message = th.getMessage();
                // A null message is replaced so the notifier always receives a non-null string.
                if (message == null) {
                    message = "未知错误";
                }
                String str = message;
                int i2 = DownloadService.stability;
                DownloadService downloadService = this.service;
                downloadService.getClass();
                String str2 = this.fileName;
                int i3 = this.taskId;
                DownloadService.runIfNotificationsAllowed(downloadService, new DownloadNotifier(downloadService, str2, str, i3, 0));
                return;
            }
            // Covers mode 1, the only other value the constructors set.
            default: {
                DownloadTask downloadTask = (DownloadTask) obj;
                DownloadService downloadService2 = this.service;
                String str3 = this.fileName;
                int i5 = this.taskId;
                DownloadService.runIfNotificationsAllowed(downloadService2, new DownloadNotifier(downloadService2, str3, downloadTask, i5, 1));
            }
        }
    }
}
