package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import bz.download.DownloadService;

import com.obtezo.bbrowser.BrowserActivity;

/**
 * kind 0 posts a download error notification; any other kind posts a progress notification for a
 * DownloadTask payload.
 */
public final class DownloadNotifier implements Function0 {
    public final int kind;
    public final DownloadService service;
    public final String key;
    public final Object payload;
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
                PageState page = PageState.current;
                // The current page url and type are attached so tapping the notification reopens
                // that page in BrowserActivity.
                intent.putExtra("pageUrl", page.url);
                intent.putExtra("pageType", page.type);
                // 33554432 is PendingIntent.FLAG_MUTABLE
                PendingIntent pendingIntent = PendingIntent.getActivity(downloadService, 0, intent, 33554432);
                uo2 builder = new uo2(downloadService, downloadService.channelId);
                builder.e = uo2.b(title);
                // The error text is appended to a localized prefix, for example prefix + " " +
                // "timeout".
                builder.f = uo2.b(ResourceStrings.get(com.obtezo.bbrowser.R.string.download_err) + " " + errorText);
                builder.p.icon = com.obtezo.bbrowser.R.drawable.logo2_300_t;
                builder.g = pendingIntent;
                builder.l = "download_group";
                builder.c(2);
                // The progress values are both 100, so the error notification shows a full bar.
                builder.j = 100;
                builder.k = 100;
                builder.c(16);
                Notification notification = builder.a();
                notification.getClass();
                downloadService.postNotification(id, notification);
                break;
            default:
                DownloadTask downloadTask = (DownloadTask) value;
                // Status 1 shows the paused text. Otherwise the percent is truncated, so 512 of
                // 2048 gives 25% and 2047 of 2048 gives 99%. A total of zero or less shows the
                // downloading text.
                String status = downloadTask.status == 1 ? "已暂停" : downloadTask.totalSize > 0 ? ((int) ((((double) downloadTask.downloadedSize) * 100.0d) / ((double) downloadTask.totalSize))) + "%" : "下载中";
                int progressClassInit = DownloadService.stability;
                downloadService.postNotification(id, downloadService.buildNotification(title, status, downloadTask, null));
                break;
        }
        // Both branches return the same unit value; callers get no result.
        return unit;
    }
}
