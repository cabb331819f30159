/*
 * Runs background downloads through Aria and mirrors their progress into the Room table, a system
 * notification and EventBus. get hands out one shared instance, created lazily, which Aria is
 * registered to call back. add stamps a DownloadInfoVO, starts an Aria task with its headers and
 * file path, then stores the record under the task id Aria returns. The running and complete
 * callbacks find that record again by the task's rowID, save the new progress, update the
 * notification and post a DownloadProgressEvent.
 */
package com.obtezo.bbrowser.module.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper
import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO
import com.obtezo.bbrowser.util.ToastUtil

import java.io.Serializable

import event.DownloadProgressEvent

import org.greenrobot.eventbus.EventBus

class DownloadUtils : Serializable {

    /**
     * Posts or updates the progress notification for one task. The id string is parsed to Int and
     * used as the notification id with a null tag, so repeated calls for the same task replace one
     * notification instead of adding new ones. On Android O and later the default channel is
     * created and set on the builder, because notifications without a channel are not shown there.
     */
    fun notify(taskIdStr: String, gotoAction: String, contentTitle: String, p: Int) {
        val taskId = taskIdStr.toInt()
        val holder = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG
        val notificationManager = NotificationManagerCompat.from(Utils.getApp())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(holder.notificationChannel)
        }
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(Utils.getApp())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(holder.notificationChannel.id)
        }
        showNotification(gotoAction, contentTitle, p, builder)
        notificationManager.notify(null, taskId, builder.build())
    }

    // Aria calls the annotated methods through its generated listener proxy
    @Download.onTaskRunning
    fun running(task: com.arialyy.aria.core.task.DownloadTask) {
        // The rowID as a string is the value add stored in DownloadInfoVO.taskId, so this lookup
        // finds the record made for the task; if none matches, the callback does nothing.
        val taskId = task.downloadEntity.rowID.toString()
        val p = task.percent
        DownloadRoomHelper.getInstance().getByTaskId(taskId)?.let {
            it.progress = p
            DownloadRoomHelper.getInstance().dao().update(it)
            val key = task.key
            val convertSpeed = task.convertSpeed
            LogUtils.d(task.downloadEntity.rowID, key, p, convertSpeed)

            // Concatenation gives the title a non-null String; the extra key marks this
            // notification as an in-progress download.
            notify(taskId, "GOTO_DOWNLOAD_ING", it.fileName + "", p)

            // Subscribers receive the percent together with the record, after the record has been
            // saved.
            EventBus.getDefault().post(DownloadProgressEvent(p, it))
        }
    }

    @Download.onTaskComplete
    fun taskComplete(task: com.arialyy.aria.core.task.DownloadTask) {
        val taskId = task.downloadEntity.rowID.toString()
        DownloadRoomHelper.getInstance().getByTaskId(taskId)?.let {

            // The database and notification get exactly 100, while the event below carries
            // task.percent as Aria reports it.
            it.progress = 100
            DownloadRoomHelper.getInstance().dao().update(it)
            val key = task.key
            val convertSpeed = task.convertSpeed
            LogUtils.d("", key, task.percent, convertSpeed)

            ToastUtil.show("")

            notify(taskId, "GOTO_DOWNLOAD_SUCCESS", it.fileName + "", 100)

            EventBus.getDefault().post(DownloadProgressEvent(task.percent, it))

        }
    }


    companion object {
        @JvmField
        val list: MutableList<DownloadUtils> = ArrayList()

        private var isInit = false

        fun showNotification(
            gotoAction: String, contentTitle: String, p: Int, builder: NotificationCompat.Builder
        ) {
            val intent = Intent(APP.context, BrowserActivity::class.java)
            // Key and value are both the action string, so the activity can branch on whether the
            // key is present.
            intent.putExtra(gotoAction, gotoAction)
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 and the same target activity are used for every task's notification.
            val pendingIntent = PendingIntent.getActivity(APP.context, 0, intent, flag)
            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.drawable.ic_baseline_public_24)
            builder.setContentTitle(contentTitle)
            // Maximum 100 with a determinate bar, so p is read as a percentage, e.g. 42 fills 42
            // of 100.
            builder.setProgress(100, p, false)
        }

        @JvmStatic
        fun get(): DownloadUtils {
            // Creates and registers an instance only while the list is empty, so repeated calls
            // share one Aria listener.
            return list.firstOrNull() ?: create2()
        }

        fun create2(): DownloadUtils {
            // Aria is initialised before register, which hooks this object's annotated callbacks
            // into Aria.
            Aria.init(APP.context)
            val downloadUtils = DownloadUtils()
            list.add(downloadUtils)
            com.arialyy.aria.core.Aria.download(downloadUtils).register()

            return downloadUtils
        }
    }

    fun add(downloadInfoVO: DownloadInfoVO) {
        downloadInfoVO.createTime = System.currentTimeMillis()
        downloadInfoVO.updateTime = System.currentTimeMillis()

        val h = HttpOption()
        // Each stored header, such as the Referer and Cookie the download dialog fills in, is
        // copied into the Aria request; a null map adds none.
        downloadInfoVO.requestHeadMap?.forEach {
            h.addHeader(it.key, it.value)
        }
        val create = com.arialyy.aria.core.Aria.download(this).load(downloadInfoVO.url).option(h).ignoreFilePathOccupy()
        // The id returned by create is saved as a string so the callbacks can match it against
        // rowID.toString().
        val taskId = create.setFilePath(downloadInfoVO.filePath).create()
        downloadInfoVO.taskId = taskId.toString()
        DownloadRoomHelper.getInstance().add(downloadInfoVO)
    }


}
