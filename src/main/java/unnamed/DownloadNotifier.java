/*
 * Posts a download notification when invoked as a Function0, then returns Unit. Kind 0 treats the
 * payload as error text and posts an error notification that opens BrowserActivity on the download
 * destination. Any other kind treats the payload as a DownloadTask and posts a progress
 * notification built by the service.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import bz.download.DownloadService;

import com.obtezo.bbrowser.BrowserActivity;

public final class DownloadNotifier implements Function0 {
    public final int kind;
    public final DownloadService service;
    public final String key;
    public final Object payload;
    /**
     * Id under which either notification is posted through the service.
     */
    public final int notificationId;

    public DownloadNotifier(DownloadService downloadService, String key, Object payload, int notificationId, int kind) {
        this.kind = kind;
        this.service = downloadService;
        this.key = key;
        this.payload = payload;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int id = this.notificationId;
        Object value = this.payload;
        String title = this.key;
        DownloadService downloadService = this.service;
        switch (i) {
            case 0:
                String errorText = (String) value;
                int errorClassInit = DownloadService.stability;
                Intent intent = new Intent(downloadService, BrowserActivity.class);
                Destination page = Destination.download;
                // The current page url and type are attached so tapping the notification reopens
                // that page in BrowserActivity.
                intent.putExtra("pageUrl", page.url);
                intent.putExtra("pageType", page.id);
                // 33554432 is PendingIntent.FLAG_MUTABLE
                PendingIntent pendingIntent = PendingIntent.getActivity(downloadService, 0, intent, 33554432);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(downloadService, downloadService.channelId);
                builder.setContentTitle(title);
                // The text joins the download error string and the error message with a single
                // space.
                builder.setContentText(downloadService.getString(com.obtezo.bbrowser.R.string.download_err) + " " + errorText);
                builder.setSmallIcon(com.obtezo.bbrowser.R.drawable.logo2_300_t);
                builder.setContentIntent(pendingIntent);
                builder.setGroup("download_group");
                // The bar is shown full, at 100 of a maximum of 100, and the notification joins
                // the download group.
                builder.setOngoing(true);
                builder.setProgress(100, 100, false);
                builder.setAutoCancel(true);
                Notification notification = builder.build();
                notification.getClass();
                downloadService.postNotification(id, notification);
                break;
            default:
                DownloadTask downloadTask = (DownloadTask) value;
                // Status is the paused text when downloadStatus is 1, otherwise a whole percent
                // when the length is known, and otherwise the downloading text. For example, 250
                // of 1000 gives 250 * 100 / 1000 = 25.0, shown as 25%, and the int cast truncates,
                // so 999 of 1000 shows 99%.
                String status = downloadTask.downloadStatus == 1 ? "已暂停" : downloadTask.contentLength > 0 ? ((int) ((((double) downloadTask.nowWriteNum) * 100.0d) / ((double) downloadTask.contentLength))) + "%" : "下载中";
                int progressClassInit = DownloadService.stability;
                downloadService.postNotification(id, downloadService.buildNotification(title, status, downloadTask, null));
                break;
        }
        return unit;
    }
}
