/*
 * Foreground service that runs download actions and script jobs from commands sent by start.
 * onCreate registers the notification channel, enters the foreground and restarts the one shared
 * background job held in CoroutineScopeHolder, which onDestroy cancels. Each command either
 * launches a script coroutine or looks up its task in the download database and launches an action
 * coroutine. Notifications are built by buildNotification, and postNotification shows one only
 * when the permission is granted.
 */
package bz.download;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.io.Serializable;

import unnamed.SettingsKeys;
import unnamed.CoroutineScopeHolder;
import unnamed.DownloadTask;
import unnamed.ForegroundHelper;
import kotlinx.coroutines.Job;
import unnamed.StringTriple;
import unnamed.LazyValue;
import kotlin.jvm.functions.Function0;
import unnamed.NotificationCustomizer;
import unnamed.ProgressUpdateCoroutine;
import unnamed.ScriptCoroutine;
import unnamed.ScriptNotifyTask;
import unnamed.ServiceCoroutine;
import unnamed.TaskActionCoroutine;

public final class DownloadService extends Service {
    public static final int stability = 0;
    public final String channelId = "DownloadChannel";

    /**
     * Starts the service with a command: action (0 starts the download of task id, other values
     * act on it; 4 and 5 run a script file), the task id if any and the script file if any.
     */
    public static void start(Context context, Long id, int action, StringTriple jsFile) {
        Intent intent = new Intent(context, DownloadService.class);
        if (id != null) {
            intent.putExtra("id", id.longValue());
        }
        intent.putExtra("action", action);
        if (jsFile != null) {
            intent.putExtra("jsFile", jsFile);
        }
        // startForegroundService obliges the service to call startForeground soon after starting,
        // which onCreate does.
        ContextCompat.startForegroundService(context, intent);
    }

    public static final void launchProgressUpdate(long taskId, DownloadService service, String label, int flags) {
        LazyValue databaseHolder = DownloadRoomHelper.databaseLazy;
        // The task is read synchronously before the coroutine is launched, so the coroutine works
        // with the object read here.
        DownloadTask downloadTask = ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).taskDao().getTaskById(taskId);
        BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressUpdateCoroutine(downloadTask, service, label, flags));
    }

    public static void runIfNotificationsAllowed(DownloadService service, Function0 action) {
        // Both the user setting and the runtime permission must allow it; otherwise the action is
        // silently skipped.
        if ((Boolean) SettingsKeys.downloadNotify.get()
                && PermissionUtils.isGranted("android.permission.POST_NOTIFICATIONS")) {
            action.invoke();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Importance 2 is IMPORTANCE_LOW, so this channel's notifications make no sound.
        NotificationChannel notificationChannel = new NotificationChannel(this.channelId, "Download Notifications", 2);
        NotificationManagerCompat.from(this).createNotificationChannel(notificationChannel);
        // The foreground notification id is taken from the hash of the current time.
        int abs = Math.abs(Long.hashCode(System.currentTimeMillis()));
        Notification notification = buildNotification("\u6b63\u5728\u4e0b\u8f7d\u6587\u4ef6",
                "\u70b9\u51fb\u6253\u5f00\u4e0b\u8f7d\u7ba1\u7406", null, new NotificationCustomizer(9));
        int sdkInt = Build.VERSION.SDK_INT;
        // Each API range takes its own foreground call, and below 29 the plain startForeground is
        // used.
        if (sdkInt >= 34) {
            ForegroundHelper.startForeground34(this, abs, notification);
        } else {
            if (sdkInt >= 29) {
                ForegroundHelper.startForeground29(this, abs, notification);
            } else {
                startForeground(abs, notification);
            }
        }
        try {
            // The job lives in a static holder, so a job left by an earlier service instance is
            // cancelled before its replacement is stored.
            Job job = CoroutineScopeHolder.job;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Throwable e) {
            // a failed cancel of the previous job is ignored
        }
        CoroutineScopeHolder.job = BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCoroutine(2, null, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            Job job = CoroutineScopeHolder.job;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Throwable e) {
            // a failed cancel is ignored
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // 2 is START_NOT_STICKY: with no intent there is nothing to do, and the system is not
            // asked to restart the service.
            return 2;
        }
        // A missing id reads as -1, which handleTaskAction rejects, and a missing action reads as
        // 0.
        long j2 = intent.getLongExtra("id", -1L);
        int intExtra = intent.getIntExtra("action", 0);
        Serializable serializableExtra;
        // API 34+ uses the typed lookup. Older versions read the extra untyped and drop anything
        // that isn't a StringTriple.
        if (Build.VERSION.SDK_INT >= 34) {
            serializableExtra = intent.getSerializableExtra("jsFile", StringTriple.class);
        } else {
            serializableExtra = intent.getSerializableExtra("jsFile");
            if (!StringTriple.class.isInstance(serializableExtra)) {
                serializableExtra = null;
            }
        }
        StringTriple jsFile = (StringTriple) serializableExtra;
        // Actions 4 and 5 launch ScriptCoroutine with last argument 0 or 1 and ignore the id,
        // while every other action goes to handleTaskAction. All handled commands return 3,
        // START_REDELIVER_INTENT, so the intent is delivered again if the process dies.
        if (intExtra != 4) {
            if (intExtra != 5) {
                handleTaskAction(j2, intExtra, jsFile);
                return 3;
            }
            BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScriptCoroutine(this, jsFile, null, 1));
        } else {
            BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScriptCoroutine(this, jsFile, null, 0));
        }
        return 3;
    }

    public final void handleTaskAction(long j2, int i, StringTriple jsFile) {
        LazyValue databaseHolder = DownloadRoomHelper.databaseLazy;
        DownloadTask downloadTask = ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).taskDao().getTaskById(j2);
        // Nothing happens for a missing id or for an id with no stored task.
        if (j2 == -1 || downloadTask == null) {
            return;
        }
        long j3 = downloadTask.id;
        // The narrowed id is passed as an int to the notify task and the coroutine; for example,
        // id 4294967303 narrows to 7.
        int i2 = (int) j3;
        String str = downloadTask.fileName;
        // A script file short-circuits the action: a notify task is posted through APP and no
        // action coroutine is launched.
        if (jsFile != null) {
            APP app = APP.instance;
            app.post(new ScriptNotifyTask(this, downloadTask, i2, false));
            return;
        }
        BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskActionCoroutine(i, j3, str, this, i2));
    }

    public final Notification buildNotification(String title, String content, DownloadTask downloadTask, NotificationCustomizer customizer) {
        Intent intent = new Intent(this, BrowserActivity.class);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, so whoever receives the intent cannot alter
        // it.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 67108864);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.channelId);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(com.obtezo.bbrowser.R.drawable.logo2_300_t);
        builder.setContentIntent(activity);
        // Priority 2 is PRIORITY_MAX. The customizer runs after these defaults and can change
        // them, but the progress settings and auto-cancel below are applied after it.
        builder.setPriority(2);
        builder.setGroup("download_group");
        if (customizer != null) {
            customizer.invoke(builder);
        }
        if (downloadTask != null) {
            long j3 = downloadTask.contentLength;
            // Progress shows only for a known positive length, which also avoids dividing by zero;
            // for example, 512 of 2048 bytes written gives 25.
            if (j3 > 0L) {
                // percentage of the file written so far
                int i2 = (int) (downloadTask.nowWriteNum * 1.0 / j3 * 100.0);
                builder.setOngoing(true);
                builder.setProgress(100, i2, false);
            }
        }
        builder.setAutoCancel(true);
        return builder.build();
    }

    public final void postNotification(int notificationId, Notification notification) {
        // 0 is PERMISSION_GRANTED, and without the permission the notification is dropped
        // silently.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            NotificationManagerCompat.from(this).notify(notificationId, notification);
        }
    }

    /** Runs task on the main thread (a notification update of the service). */
    public static void dispatch(DownloadService service, Runnable task) {
        unnamed.AppContext.mainHandler.post(task);
    }
}
