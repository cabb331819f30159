/*
 * Runs downloads as a foreground service that is driven by start intents. onCreate creates a
 * low-importance notification channel and goes foreground at once with a placeholder notification.
 * Each onStartCommand reads a task id and an action code and loads the task from the download
 * database. It then starts the task, restarts it from zero bytes, resets its status and starts it,
 * or stops it along with the service. Every command for a task that is found then cancels all
 * notifications. The companion's startDownloadTask connects the task to listener objects that
 * receive this service.
 */
package com.obtezo.bdownload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import unnamed.ActiveDownloads
import unnamed.AppConfig
import unnamed.Callback
import unnamed.DbProvider
import unnamed.DownloadControl
import unnamed.DownloadStore
import unnamed.DownloadTask
import unnamed.Downloader
import unnamed.ForegroundStarter
import unnamed.Launcher
import unnamed.LazyInitializer
import unnamed.NotifyBuilder
import unnamed.NotifyManager
import unnamed.PermissionUtil
import unnamed.ResUtil
import unnamed.RestartDownloadBlock
import unnamed.ServiceListener
import unnamed.TaskListener
import unnamed.TaskResultListener
import unnamed.ToastUtil

class DownloadService: Service() {
    private val channelId = "DownloadChannel"
    /**
     * notificationId casts the lazily computed value to Number, so the id is fixed from its first
     * read onward.
     */
    private val notificationIdLazy = lazy(LazyInitializer(8))

    private val notificationId: Int
        get() = (notificationIdLazy.value as Number).toInt()

    companion object {
        // 定义启动下载的函数
        fun startDownloadTask(task: DownloadTask, service: DownloadService, downloadTaskTitle: String?) {
            // Hands the task to Downloader with three listeners; each receives this service, and
            // two of them also receive the task title.
            Downloader.start(
                task,
                TaskListener(service, 8, downloadTaskTitle),
                ServiceListener(16, service),
                TaskResultListener(service, 5, downloadTaskTitle)
            )
        }

        const val NO_FLAGS = 0
    }

    // 开启了下载通知且已授予通知权限时才执行回调
    fun runIfNotificationAllowed(callback: Callback) {
        // Both checks run on every call; POST_NOTIFICATIONS is the runtime permission for posting
        // notifications.
        if (AppConfig.downloadNotify.isEnabled() &&
            PermissionUtil.isGranted(this, mutableListOf("android.permission.POST_NOTIFICATIONS"))
        ) {
            callback.run()
        }
    }

    /**
     * Binding is not supported, so clients control the service only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * onCreate，service第一启动的时候会进行调用，整个生命周期中，只执行一次。
     * 做初始化操作
     */
    override fun onCreate() {
        super.onCreate()
        // 创建通知频道
        val channel = NotificationChannel(
            channelId,
            "Download Notifications",
            NotificationManager.IMPORTANCE_LOW
        )
        // The channel must exist before buildNotification posts through channelId, or the
        // foreground notification has no valid channel.
        val notificationManager: NotifyManager = NotifyManager(this)
        notificationManager.manager.createNotificationChannel(channel)
        // 前台Service
        val notification = buildNotification("Download...", "Starting download...")
        // On Q and later the foreground start goes through ForegroundStarter; older releases call
        // startForeground directly with the same id and notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundStarter.start(this, notificationId, notification)
        } else {
            startForeground(notificationId, notification)
        }
    }

    /**
     *
    该函数内部生成一个通知
     */
    private fun buildNotification(title: String, content: String, task: DownloadTask?=null): Notification {
        // PendingIntent 用于点击通知时跳转到活动
        val intent: Intent = Intent(this,  BrowserActivity::class.java)
        // Tapping the notification opens BrowserActivity; an explicit mutability flag such as
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val n: NotifyBuilder = NotifyBuilder(this, channelId)
        // Title and text both pass through limitLength before they are set.
        n.contentTitle = NotifyBuilder.limitLength(title)
        n.contentText = NotifyBuilder.limitLength(content)
        n.notification.icon = R.drawable.logo2_300_t
        n.contentIntent = pendingIntent
        n.priority = 2
        if(task!=null){
            // Progress is shown only when totalBytes is positive. Example: 250 of 1000 bytes gives
            // (250.0 / 1000 * 100).toInt() = 25; the double math keeps the ratio from truncating
            // to 0.
            val prog = task.totalBytes
            if(prog >0){
                val p = ((task.downloadedBytes*1.0)/(prog) *100).toInt()
                n.setFlag(2)
                n.progressMax = 100
                n.progress = p
            }
        }
        n.setFlag(16)

        val notification: Notification = n.build()
        return notification
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or missing extras fall back to id -1 and action 0; the lookup still
        // runs, but the branch below needs a real id and an existing task.
        val taskId = intent?.getLongExtra("id", -1L)?:-1L
        val action = intent?.getIntExtra("action", 0)?:0

        val newTask = DbProvider.downloadDb().getDownloadDao().findById(taskId)

        if (taskId != -1L && newTask!=null) {
         val title= (newTask).title

            when (action) {
                0 -> {
                    startDownloadTask(newTask,  this,  title)
                    ToastUtil.show(ResUtil.string(R.string.download_start) + "..." + title)
                }
                1 -> {
                    // Re-reads the row, registers it in ActiveDownloads, sets downloadedBytes to
                    // zero and launches RestartDownloadBlock, then starts newTask, the copy loaded
                    // above.
                    DbProvider.downloadDb().getDownloadDao().findById(taskId)?.let {
                        ActiveDownloads.tasks[taskId] = it
                        it.downloadedBytes = 0L
                        Launcher.launch(RestartDownloadBlock(taskId, it, null))
                    }
                    startDownloadTask(newTask, this, title)
                }
                2 -> {
                    // Sets the stored copy's status to 0 and saves it through DownloadStore before
                    // starting newTask.
                    DbProvider.downloadDb().getDownloadDao().findById(taskId)?.let {
                        ActiveDownloads.tasks[taskId] = it
                        it.status = 0
                        DownloadStore.update(it)
                    }
                    startDownloadTask(newTask, this, title)
                }
                3 -> {
                    // Stops the task by id and then ends the service itself.
                    DownloadControl.stop(taskId)
                    stopSelf()  // 停止服务
                }
            }
            // Runs after any action code on a found task, including codes that match no branch.
            val notificationManager: NotifyManager = NotifyManager(this)
            notificationManager.manager.cancelAll()

        }

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

}
