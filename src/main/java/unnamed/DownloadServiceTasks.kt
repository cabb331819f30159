/*
 * Coroutine bodies and Runnables that the download service runs. ServiceCoroutine polls the
 * download_task table once a second and asks DownloadService.start to run queued tasks while slots
 * are free. TaskActionCoroutine turns a command into a pause or into runDownload, which performs
 * the transfer through OptionsResolver.startDownload while a sibling coroutine posts
 * DownloadErrorTask each second. ScriptCoroutine starts or pauses many tasks at once. Every
 * notification post goes through one main-looper Handler, and the database is reached through the
 * lazily created DownloadRoomHelper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import bz.download.DownloadRoomHelper
import bz.download.DownloadService
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.room.util.performBlocking
import com.obtezo.bbrowser.APP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

/** The stored download with this id, or null. */
private fun storedTask(id: Long): DownloadTask? =
    ((DownloadRoomHelper.databaseLazy as Lazy<*>).value as DownloadRoomHelper).taskDao().getTaskById(id)

/**
 * One Handler on the main looper serves every post in this file, so DownloadErrorTask always runs
 * on the main thread when it is posted.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs one download of the service with its notification: the progress notification is refreshed
 * every second while it runs, and at the end it shows the outcome (an error notification when the
 * download failed).
 */
private suspend fun runDownload(scope: CoroutineScope, task: DownloadTask, service: DownloadService, title: String?, notificationId: Int) {
    // Launched in scope, so it runs alongside startDownload below; its first post happens at once,
    // then one follows every 1000 ms.
    val progress = scope.launch {
        while (isActive) {
            mainHandler.post(DownloadErrorTask(service, title, task, notificationId))
            delay(1000L)
        }
    }
    try {
        // Only whether startDownload throws matters here; its return value is not read.
        OptionsResolver.startDownload(task, File(task.fullPath))
        // The outcome post uses the task-based DownloadErrorTask, the same form the loop uses.
        mainHandler.post(DownloadErrorTask(service, title, task, notificationId))
    } catch (e: Exception) {
        // A failure is reported through the other DownloadErrorTask constructor, which receives
        // the exception in place of the task.
        mainHandler.post(DownloadErrorTask(service, notificationId, title, e))
    } finally {
        // finally cancels the loop on success and failure alike, so it stops at its next delay and
        // the progress posts end.
        progress.cancel()
    }
}

/**
 * A command sent to DownloadService for the stored download [taskId]: 0 starts it, 1 starts it
 * again from zero bytes, 2 continues it, 3 pauses it.
 */
class TaskActionCoroutine(
    private val action: Int,
    private val taskId: Long,
    private val title: String?,
    private val service: DownloadService,
    private val notificationId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A pause needs no stored row, so it returns before the database read.
        if (action == 3) {
            SearchEngineUrlConverter.pauseTask(taskId)
            return
        }
        // An id with no stored task ends the command without any post.
        val task = storedTask(taskId) ?: return
        if (action == 1) {
            // Action 1 resets the written count and removes the partial file, so the transfer
            // begins at byte zero; runCatching drops any exception from delete.
            task.nowWriteNum = 0L
            runCatching { File(task.fullPath).delete() }
        }
        // Actions 0 and 2, and any other value except 1 and 3, reach here with the task unchanged.
        runDownload(scope, task, service, title, notificationId)
    }
}

/** Shows the progress notification of [task] under its id until the download stops running. */
class ProgressUpdateCoroutine(
    private val task: DownloadTask?,
    private val service: DownloadService,
    private val label: String?,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null task ends the body without posting anything.
        val task = task ?: return
        // The task id, narrowed to Int, serves as the notification id; Long.toInt keeps the low 32
        // bits, so id 4294967301 gives 5.
        val id = task.id.toInt()
        // Status 0 is a running download.
        while (scope.isActive && task.downloadStatus == 0) {
            // downloadStatus is read from this same object on every pass, so the loop ends only
            // when that field changes or the scope is cancelled.
            mainHandler.post(DownloadErrorTask(service, label, task, id))
            delay(1000L)
        }
        // One more post after the loop, so the notification shows the status that ended it.
        mainHandler.post(DownloadErrorTask(service, label, task, id))
    }
}

/** Posts the progress notification of [task] once (a blob download's start, or its end when done). */
class ScriptNotifyTask(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val notificationId: Int,
    private val done: Boolean
) : Runnable {
    override fun run() {
        // Runs on whatever thread calls run, invoking DownloadErrorTask directly rather than
        // posting it through mainHandler.
        DownloadErrorTask(service, task.fileName, task, notificationId).run()
    }
}

/** download_task.downloadStatus values: queued, running, paused, failed, done. */
private const val STATUS_QUEUED = -1
private const val STATUS_RUNNING = 0

/**
 * Fetches the DAO through the lazy database on every call; the Lazy creates the database on first
 * access.
 */
private fun taskDao(): DownloadTaskDao =
    ((DownloadRoomHelper.databaseLazy as Lazy<*>).value as DownloadRoomHelper).taskDao()

/**
 * The download service's main loop (kind 2), running as long as the service: once a second it
 * starts the oldest queued downloads (status -1) while fewer than the "dl_ing_job_num" setting
 * are running (status 0). The completion and flags arguments are not used.
 */
class ServiceCoroutine(
    private val kind: Int,
    private val completion: Any?,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each pass counts the running tasks, works out the free slots, reads that many queued
        // tasks, starts them and then waits one second.
        while (scope.isActive) {
            val toStart = withContext(Dispatchers.IO) {
                val dao = taskDao()
                val running = dao.count(SimpleSQLiteQuery(
                    "select count(*) from download_task where downloadStatus = ?", arrayOf<Any?>(STATUS_RUNNING)))
                // For example, a dl_ing_job_num of 3 with 1 task running gives free 2, so at most
                // the two oldest queued tasks are read. With 3 or more running, or a setting of 0
                // or less, free is at most 0 and nothing starts.
                val free = (SettingsKeys.dlIngJobNum.get() as Number).toInt() - running
                if (free <= 0) {
                    emptyList<DownloadTask>()
                } else {
                    (dao.query(SimpleSQLiteQuery(
                        "select * from download_task where downloadStatus = ? order by createTime asc limit ?",
                        arrayOf<Any?>(STATUS_QUEUED, free))) as List<DownloadTask>)
                }
            }
            for (task in toStart) {
                // The starts happen after the IO block has returned, each through
                // DownloadService.start on the application context with action 0.
                DownloadService.start(APP.instance, task.id, 0, null)
            }
            // The delay runs even when nothing started, so the table is polled once a second for
            // as long as the scope stays active.
            delay(1000L)
        }
    }
}

/**
 * "Start all" (mode 0, service action 4) and "pause all" (mode 1, action 5) of the download page's
 * menu. Start all continues every paused download (status 1), oldest first; pause all pauses every
 * queued or running one (status -1 and 0) and then stores them all as paused. jsFile is not used.
 */
class ScriptCoroutine(
    private val service: DownloadService,
    private val jsFile: StringTriple?,
    private val completion: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO is fetched on the calling dispatcher, while the database work itself runs inside
        // Dispatchers.IO.
        val dao = taskDao()
        if (mode == 0) {
            val ids = withContext(Dispatchers.IO) {
                // DatabaseTask(3) is run read-only and without a transaction (true, false), and
                // its result is cast to a list of ids.
                performBlocking(dao.__db, true, false, DatabaseTask(3)) as List<Long>
            }
            for (id in ids) {
                // Each id is handed to handleTaskAction with action 2, one after another, once the
                // IO read has returned.
                service.handleTaskAction(id, 2, null)
            }
        } else {
            withContext(Dispatchers.IO) {
                // Reading the ids, pausing each one and storing the new status all happen in one
                // IO block, so the write comes after every pauseTask call.
                val ids = performBlocking(dao.__db, true, false, DatabaseTask(5)) as List<Long>
                for (id in ids) {
                    SearchEngineUrlConverter.pauseTask(id)
                }
                // Here the flags are false and true, so DatabaseTask(4) runs as a writing
                // transaction.
                performBlocking(dao.__db, false, true, DatabaseTask(4))
            }
        }
    }
}
