/*
 * Connects the names that SearchEngineUrlConverter uses to library types (okhttp socket adapters,
 * Compose Density, kotlinx serialization) and to the program's download, camera and menu classes,
 * through typealiases, extension members and small classes. Most members only forward: the
 * DownloadTask properties read and write its fields, the DAO extensions call its methods, and
 * Json.decode and encode call the library. The download parts cover the work after a state change.
 * TaskSyncBlock stores progress and cancels calls, StatementBlock deletes a row through a SQLite
 * connection, and DownloadScopes gives an IO scope to work that outlives its caller.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import bz.download.DownloadRoomHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.internal.platform.android.AndroidSocketAdapter
import javax.net.ssl.SSLSocket

// The names SearchEngineUrlConverter.kt uses, joined to the program's classes or to the real
// libraries, or written here.

// ---- the interfaces SearchEngineUrlConverter implements ----

/** The menu presenter callback (appcompat MenuPresenter.Callback) on the program's menu model. */
interface ChannelListener {
    fun onOpenSubMenu(menu: MenuModel): Boolean

    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
}

/**
 * A horizontal arrangement (Compose Arrangement.Horizontal in its JVM form, the density passed
 * as the first argument): fills outPositions with the start of each size within totalSize.
 */
interface Decorator {
    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}

/** okhttp's factory of socket adapters that are created once a matching socket is seen. */
typealias SocketAdapterFactory = okhttp3.internal.platform.android.DeferredSocketAdapter.Factory

/** okhttp's TLS socket adapter. */
typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter

/** okhttp's adapter of an OpenSSLSocketImpl class (Conscrypt's socket on Android). */
class OpenSslAdapter(socketClass: Class<*>) : AndroidSocketAdapter(socketClass as Class<in SSLSocket>)

/**
 * A role SearchEngineUrlConverter takes (its request interceptor kind); nothing in the program
 * calls a member of it.
 */
interface Interceptor

/**
 * A role SearchEngineUrlConverter takes (its toString names the kind it formats); nothing in the
 * program calls a member of it.
 */
interface Formatter

// ---- the constructors' class loads ----

/** A dispatcher marker of the given kind (SearchEngineUrlConverter's first constructor makes one). */
class DefaultDispatcher2(@JvmField val kind: Int)

/** Shared empty arrays. */
object EmptyArrays {
    @JvmField
    val emptyLongs = LongArray(0)
}

/** The state of a yield point (not yielded yet). */
class YieldState {
    @JvmField
    var yielded = false
}

/** CameraX's CameraConfig. */
typealias CameraConfig = HostListener

/** A characteristic of the camera (CameraCharacteristicsCache.getCharacteristic). */
operator fun CameraCharacteristicsCache.get(key: CameraCharacteristics.Key<*>): Any? = getCharacteristic(key)

// ---- okhttp's cipher suites ----

/** A TLS cipher suite by its Java name (okhttp CipherSuite); the entries are kept in cache. */
class CipherSuiteEntry(@JvmField val javaName: String) {
    override fun toString(): String = javaName

    companion object {
        @JvmField
        val cache: MutableMap<String, CipherSuiteEntry> = LinkedHashMap()
    }
}

// ---- hex ----

/** okio's hex digit decoding. */
object HexDigits {
    @JvmStatic
    fun decodeDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

// ---- the search_engine url list as JSON ----

/** A list serializer of the given element serializer (kotlinx ListSerializer). */
class ElementListSerializer<T>(element: KSerializer<T>, kind: Int) : KSerializer<List<T>> by ListSerializer(element)

/** Json.decodeFromString under the program's name. */
fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** Json.encodeToString under the program's name. */
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

// ---- download_task under the names SearchEngineUrlConverter's task functions read ----

/** Bytes written so far (nowWriteNum). */
var DownloadTask.downloaded: Long
    get() = nowWriteNum
    set(value) {
        // Writes the field in memory only. Storing it takes DownloadTaskDao.update or
        // updateTaskRecord.
        nowWriteNum = value
    }

/** Whether the server accepts range requests, so a paused download can continue (acceptRanges). */
val DownloadTask.resumable: Boolean
    get() = acceptRanges

/** The job of the running download, or null when it is not running. */
val DownloadTask.job: Job?
    get() = stateHolder?.job

/** The stored task with this id, or null. */
fun DownloadTaskDao.findById(id: Long): DownloadTask? = getTaskById(id)

/** Stores a changed task. */
fun DownloadTaskDao.update(task: DownloadTask) {
    // The DAO's saveTask does the write.
    saveTask(task)
}

/**
 * Writes the given columns of a stored task (DownloadRoomHelper.updateTaskRecord; the columns
 * left null are not written).
 */
suspend fun DownloadRoomHelper.updateTaskRecord(
    id: Long,
    nowWriteNum: Long? = null,
    createTime: Long? = null,
    errMsg: String? = null,
    state: Int? = null,
) {
    // suspendCoroutineUninterceptedOrReturn hands this coroutine's continuation to the helper. If
    // the helper returns COROUTINE_SUSPENDED, the caller resumes when the helper completes cont;
    // otherwise the returned value finishes the call at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        DownloadRoomHelper.updateTaskRecord(this, id, nowWriteNum, createTime, errMsg, state, cont, 0)
    }
}

/** The download pages are told of a changed task (posted to the main thread). */
typealias TaskNotifier = DownloadEvents

/** The scope of download bookkeeping that runs on after the caller returns. */
object DownloadScopes {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/**
 * Work on a task after a state change. Kind 1 (after a pause): the progress counted by the
 * running download is stored when the download can continue, and its open calls are cancelled.
 */
class TaskSyncBlock(
    private val task: DownloadTask,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        callSuspending(continuation) { run() }

    private suspend fun run() {
        // Without a state holder there is nothing to save or cancel, so it returns at once.
        val holder = task.stateHolder ?: return
        if (task.resumable) {
            OptionsResolver.saveProgress(task, holder)
        }
        // Cancels the holder's calls whether or not progress was saved.
        holder.cancelAll()
    }
}

/** A write on the download database; kind 7 deletes the download_task row with this id. */
class StatementBlock(private val kind: Int, private val id: Long) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // The ? is bound at index 1, because SQLite statement parameters count from 1.
        val statement = connection.prepare("delete from download_task where id = ?")
        try {
            statement.bindLong(1, id)
            statement.step()
        } finally {
            // The finally block closes the statement even when binding or step throws.
            statement.close()
        }
        // Gives Unit as the block's result, since the deletion returns no value.
        return Unit
    }
}

/** Told when a download task's rows were deleted. */
fun interface DeleteCallback {
    fun onDeleted()
}

/** Places sizes one after another from the start or from the end (Compose Arrangement's helpers). */
object ArrangeHelper {
    /** From 0 on; reverseInput places the last size first. */
    @JvmStatic
    fun placeLeftOrTop(size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        // Example: sizes [10, 20, 30] give positions [0, 10, 30]. Reversed, the loop visits index
        // 2 first, giving [50, 30, 0].
        var current = 0
        forEachIndexed(size, reverseInput) { index, it ->
            outPosition[index] = current
            current += it
        }
    }

    /** Ending at totalSize; reverseInput places the last size first. */
    @JvmStatic
    fun placeRightOrBottom(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        // Example: totalSize 100 and sizes [10, 20] start at 70 and give [70, 80]. When the sizes
        // add up to more than totalSize, the first position is negative.
        var current = totalSize - size.sum()
        forEachIndexed(size, reverseInput) { index, it ->
            outPosition[index] = current
            current += it
        }
    }

    private inline fun forEachIndexed(size: IntArray, reversed: Boolean, action: (Int, Int) -> Unit) {
        if (!reversed) {
            // Both branches pass the real index, so reversing changes only the order of placement,
            // not which slot each size fills.
            for (index in size.indices) action(index, size[index])
        } else {
            for (index in size.indices.reversed()) action(index, size[index])
        }
    }
}
