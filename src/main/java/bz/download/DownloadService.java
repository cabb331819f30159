package bz.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.LauncherActivity;

import java.io.Serializable;

import unnamed.AppSettings;
import unnamed.ContextPermissions;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DbProvider;
import unnamed.DownloadTask;
import unnamed.ForegroundHelper;
import unnamed.IntentExtras;
import unnamed.JobHandle;
import unnamed.JsFile;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationCustomizer;
import unnamed.NotificationManagerWrapper;
import unnamed.NotifyTask;
import unnamed.PermissionUtils;
import unnamed.ProgressUpdateCoroutine;
import unnamed.ScriptCoroutine;
import unnamed.ScriptNotifyTask;
import unnamed.ServiceCoroutine;
import unnamed.SideChannelManager;
import unnamed.TaskActionCoroutine;

public final class DownloadService extends Service {
    public static final int stability = 0;
    public final String channelId = "DownloadChannel";

    public static final void launchProgressUpdate(long taskId, DownloadService service, String label, int flags) {
        LazyValue databaseHolder = DownloadRoomHelper.databaseLazy;
        DownloadTask downloadTask = DbProvider.downloadDb().taskDao().getTaskById(taskId);
        CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, new ProgressUpdateCoroutine(downloadTask, service, label, flags, null), 3);
    }

    public static void runIfNotificationsAllowed(DownloadService service, NotificationAction action) {
        // Runs the action only when both the app setting and the POST_NOTIFICATIONS permission
        // allow it.
        if ((Boolean) AppSettings.notificationsEnabled.get()
                && PermissionUtils.isGranted(service, ListUtils.listOf(new String[]{"android.permission.POST_NOTIFICATIONS"}))) {
            action.run();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Importance 2 is IMPORTANCE_LOW, so this channel makes no sound. The channel is created
        // before startForeground, which needs it.
        NotificationChannel notificationChannel = new NotificationChannel(this.channelId, "Download Notifications", 2);
        new NotificationManagerWrapper(this).manager.createNotificationChannel(notificationChannel);
        // The notification id comes from the current time. Math.abs leaves Integer.MIN_VALUE
        // negative.
        int abs = Math.abs(Long.hashCode(System.currentTimeMillis()));
        Notification notification = buildNotification("\u6b63\u5728\u4e0b\u8f7d\u6587\u4ef6",
                "\u70b9\u51fb\u6253\u5f00\u4e0b\u8f7d\u7ba1\u7406", null, new NotificationCustomizer(9));
        int sdkInt = Build.VERSION.SDK_INT;
        // There are separate foreground start paths for API 34+, 29 to 33, and older.
        if (sdkInt >= 34) {
            ForegroundHelper.startForeground34(this, abs, notification);
        } else {
            if (sdkInt >= 29) {
                ForegroundHelper.startForeground29(this, abs, notification);
            } else {
                startForeground(abs, notification);
            }
        }
        // Any earlier job is cancelled first, so the shared job slot holds only the newest service
        // coroutine.
        try {
            JobHandle job = CoroutineScopeHolder.job;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Throwable e) {
            // a failed cancel of the previous job is ignored
        }
        CoroutineScopeHolder.job = CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, new ServiceCoroutine(2, null, 0), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            JobHandle job = CoroutineScopeHolder.job;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Throwable e) {
            // a failed cancel is ignored
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 2 is START_NOT_STICKY, so a null intent doesn't cause another restart.
        if (intent == null) {
            return 2;
        }
        // A missing id becomes -1, which handleTaskAction treats as no task. A missing action
        // becomes 0.
        long j2 = intent.getLongExtra("id", -1L);
        int intExtra = intent.getIntExtra("action", 0);
        Serializable serializableExtra;
        // API 34+ uses the typed lookup. Older versions read the extra untyped and drop anything
        // that isn't a JsFile.
        if (Build.VERSION.SDK_INT >= 34) {
            serializableExtra = IntentExtras.getJsFile(intent);
        } else {
            serializableExtra = intent.getSerializableExtra("jsFile");
            if (!JsFile.class.isInstance(serializableExtra)) {
                serializableExtra = null;
            }
        }
        JsFile jsFile = (JsFile) serializableExtra;
        // Actions 4 and 5 start a script coroutine in mode 0 or 1. Any other action goes to
        // handleTaskAction.
        if (intExtra != 4) {
            if (intExtra != 5) {
                handleTaskAction(j2, intExtra, jsFile);
                // 3 is START_REDELIVER_INTENT: if the service is killed, it restarts with this
                // intent again.
                return 3;
            }
            CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, new ScriptCoroutine(this, jsFile, null, 1), 3);
        } else {
            CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, new ScriptCoroutine(this, jsFile, null, 0), 3);
        }
        return 3;
    }

    public final void handleTaskAction(long j2, int i, JsFile jsFile) {
        LazyValue databaseHolder = DownloadRoomHelper.databaseLazy;
        DownloadTask downloadTask = DbProvider.downloadDb().taskDao().getTaskById(j2);
        // The lookup runs before the -1 check, so an id of -1 still queries the database once.
        if (j2 == -1 || downloadTask == null) {
            return;
        }
        long j3 = downloadTask.id;
        // The id is narrowed to int for the parameters below. Ids outside the int range wrap.
        int i2 = (int) j3;
        String str = downloadTask.fileName;
        if (jsFile != null) {
            APP app = APP.instance;
            app.post(new ScriptNotifyTask(this, downloadTask, i2, false));
            return;
        }
        CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, new TaskActionCoroutine(i, j3, str, this, i2, null), 3);
    }

    public final Notification buildNotification(String title, String content, DownloadTask downloadTask, NotificationCustomizer customizer) {
        Intent intent = new Intent(this, LauncherActivity.class);
        // 67108864 is FLAG_IMMUTABLE, which is required for PendingIntents from API 31 on.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 67108864);
        NotificationBuilder builder = new NotificationBuilder(this, this.channelId);
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(content);
        builder.notification.icon = com.obtezo.bbrowser.R.drawable.logo2_300_t;
        builder.contentIntent = activity;
        builder.priority = 2;
        builder.groupKey = "download_group";
        if (customizer != null) {
            customizer.apply(builder);
        }
        if (downloadTask != null) {
            long j3 = downloadTask.totalSize;
            // Progress is shown only when the total size is positive, which also avoids dividing
            // by zero.
            if (j3 > 0L) {
                // percentage of the file written so far
                int i2 = (int) (downloadTask.downloadedSize * 1.0 / j3 * 100.0);
                builder.addFlag(2);
                builder.progressMax = 100;
                builder.progress = i2;
            }
        }
        // Flags 2 and 16 match Notification.FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL.
        builder.addFlag(16);
        return builder.build();
    }

    public final void postNotification(int notificationId, Notification notification) {
        // 0 is PERMISSION_GRANTED. Without the permission, nothing is posted.
        if (ContextPermissions.checkPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            NotificationManagerWrapper managerWrapper = new NotificationManagerWrapper(this);
            BaseBundle extras = notification.extras;
            // A side-channel notification goes through the shared manager, which is created once
            // under the lock. Any normal notification with the same id is then cancelled.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                NotifyTask notifyTask = new NotifyTask(getPackageName(), notificationId, notification);
                synchronized (NotificationManagerWrapper.sideChannelLock) {
                    if (NotificationManagerWrapper.sideChannelManager == null) {
                        NotificationManagerWrapper.sideChannelManager = new SideChannelManager(getApplicationContext());
                    }
                    NotificationManagerWrapper.sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
                }
                managerWrapper.manager.cancel(null, notificationId);
                return;
            }
            managerWrapper.manager.notify(null, notificationId, notification);
        }
    }
}
