/*
 * Gathers unrelated behaviours behind one class whose kind value selects, in arrange and toString,
 * which variant an instance is. The instance methods cover several jobs: they adapt SSL sockets,
 * place children along an axis, look up cipher suites in the shared CipherSuiteEntry.cache, and
 * reset or resume stored download tasks. The companion pauses and deletes tasks, keeps a timeout
 * watchdog queue, converts SavedItem lists to and from JSON, builds ByteHolder values from hex or
 * text, and reads a calendar item style. The download methods share FileTarget.CACHE as the
 * in-memory task map and EntityInserter's DAOs for storage, and call TaskNotifier after changes.
 * scheduleTimeout and awaitTimeout share Holder.queue, Holder.head and Holder.condition.
 */
package unnamed
import androidx.compose.ui.unit.Density

import kotlin.text.Charsets
import com.google.android.material.shape.ShapeAppearanceModel
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

class SearchEngineUrlConverter(@JvmField val kind: Int) : ChannelListener, Decorator, SocketAdapterFactory, Interceptor, Validator, ContextKey, Formatter {

    constructor() : this(11) {
        DefaultDispatcher2(16)
        EmptyArrays.emptyLongs
        YieldState()
    }

    /**
     * This constructor fixes kind at 19 and passes a ClickDispatcher built over the
     * characteristics to AppContainer.createLazy.
     */
    constructor(
        appProvider: AppProvider,
        characteristics: CameraCharacteristicsCache,
        components: ComponentList,
        config: CameraConfig,
        filter: CameraFilter
    ) : this(19) {
        val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        level?.toInt()

        MultiTaskRunnable(components)

        val check = ClickDispatcher(12, characteristics)
        AppContainer.createLazy(check)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean = false

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // The prefix match is case-sensitive, so only class names in that exact package are
        // accepted.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        // Walks up the superclasses until one is named OpenSSLSocketImpl. If Object's null
        // superclass is reached first, it throws an AssertionError naming the socket's own class.
        var socketClass: Class<*> = socket.javaClass
        val originalClass = socketClass
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return OpenSslAdapter(socketClass)
    }

    override fun arrange(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // kind 6 always packs from the left and kind 7 always from the right. kind 8 follows End:
        // right in Ltr, left with the last flag true in Rtl. Every other kind follows Start,
        // mirrored the same way.
        when (kind) {
            6 -> ArrangeHelper.placeLeftOrTop(sizes, outPositions, false)
            7 -> ArrangeHelper.placeRightOrBottom(totalSize, sizes, outPositions, false)
            8 ->
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangeHelper.placeRightOrBottom(totalSize, sizes, outPositions, false)
                } else {
                    ArrangeHelper.placeLeftOrTop(sizes, outPositions, true)
                }
            else ->
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangeHelper.placeLeftOrTop(sizes, outPositions, false)
                } else {
                    ArrangeHelper.placeRightOrBottom(totalSize, sizes, outPositions, true)
                }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Labels match arrange's kinds. Kinds such as 11, 16 and 19 fall back to the default
            // text.
            28 -> "CompositionErrorContext"
            27 -> "Empty"
            9 -> "Arrangement#Start"
            8 -> "Arrangement#End"
            7 -> "AbsoluteArrangement#Right"
            6 -> "AbsoluteArrangement#Left"
            else -> super.toString()
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    }

    /**
     * Looks up a cipher suite by name, also trying the name with its TLS_/SSL_ prefix swapped.
     */
    @Synchronized
    fun lookupCipherSuite(name: String): CipherSuiteEntry {
        val cache = CipherSuiteEntry.cache
        var suite = cache[name]
        if (suite == null) {
            // For example, a missing "TLS_X" is retried as "SSL_X"; substring(4) drops the
            // four-character prefix.
            val alternateName = if (name.startsWith("TLS_", false)) {
                "SSL_" + name.substring(4)
            } else if (name.startsWith("SSL_", false)) {
                "TLS_" + name.substring(4)
            } else {
                name
            }

            suite = cache[alternateName]
            if (suite == null) {
                suite = CipherSuiteEntry(name)
            }
            // The entry is stored under the requested name, so the next lookup of that spelling
            // hits at once. A new entry is created only when neither spelling is cached.
            cache[name] = suite
        }
        return suite
    }

    /**
     * Resets a stored task: clears its progress, chunks and file, then marks it as waiting.
     */
    suspend fun restartTask(id: Long): DownloadTask? {
        val dao = EntityInserter.getHelper().taskDao()
        // An unknown id returns null and changes nothing.
        val task = dao.findById(id) ?: return null

        // Caching the task by id is what lets pauseTask find it later.
        FileTarget.CACHE[id] = task
        task.downloaded = 0L

        val helper = EntityInserter.getHelper()
        // The stored record gets zero downloaded bytes and the current time.
        helper.updateTaskRecord(id, 0L, System.currentTimeMillis())

        EntityInserter.getHelper().chunkDao().deleteByTaskId(id)
        // 删除文件
        try {
            // A failed delete is ignored and the reset continues.
            File(task.filePath).delete()
        } catch (e: Throwable) {
        }
        // 0 is the waiting state that resumeTask also sets; pauseTask uses 1.
        task.state = 0
        TaskNotifier.notifyChanged(task)
        return task
    }

    /**
     * Marks a stored task as waiting again and saves that state.
     */
    suspend fun resumeTask(id: Long): DownloadTask? {
        val dao = EntityInserter.getHelper().taskDao()
        val task = dao.findById(id) ?: return null

        FileTarget.CACHE[id] = task
        task.state = 0

        val helper = EntityInserter.getHelper()
        // Unlike restartTask, this keeps the stored progress, chunks and file.
        helper.updateTaskRecord(id, state = 0)

        TaskNotifier.notifyChanged(task)
        return task
    }

    companion object {
        @JvmStatic
        fun decodeItems(json: String?): List<SavedItem>? {
            var list: List<SavedItem>? = null

            if (json != null) {
                list = (try {
                    // Any Exception while decoding gives null, as does a null input.
                    JsonHolder.json.decode(ElementListSerializer(SavedItem.serializer(), 0), json)
                } catch (e: Exception) {
                    null
                }) as List<SavedItem>?
            }

            return list
        }

        @JvmStatic
        fun define(converter: SearchEngineUrlConverter, name: String): CipherSuiteEntry {
            val result = CipherSuiteEntry(name)
            CipherSuiteEntry.cache[name] = result
            return result
        }

        /**
         * Schedules the node on the watchdog queue, starting the watchdog thread if needed.
         */
        @JvmStatic
        fun scheduleTimeout(node: Holder) {
            // The first call creates the head marker and starts a daemon watchdog thread, so that
            // thread never keeps the JVM alive.
            if (Holder.head == null) {
                Holder.head = Holder()
                val thread = CleanupThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }

            val startNanos = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline

            // Example: a 5 s timeout with a deadline 3 s away gives timeoutAt = start + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - startNanos) + startNanos
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = startNanos + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                // A node with neither a timeout nor a deadline must not be scheduled.
                throw AssertionError()
            }

            // Insert the timeout into the queue, growing its array when full.
            val queue = Holder.queue
            // Slots start at 1, with slot 0 unused. The size is raised first, and the array
            // doubles when the new index reaches its length: for example, length 8 and size 7 give
            // index 8, and the array grows to 16.
            val index = queue.size + 1
            queue.size = index
            val previous = queue.items as Array<Holder?>
            if (index == previous.size) {
                val replacement = arrayOfNulls<Holder>(index * 2)
                previous.copyInto(replacement)
                queue.items = replacement
            }
            queue.insertAt(index, node)

            // Index 1 is the earliest timeout, the slot awaitTimeout reads. Signalling wakes the
            // watchdog so it recomputes its wait.
            if (node.index == 1) {
                Holder.condition.signal()
            }
        }

        /**
         * Waits for the head of the queue to time out and removes it; returns the head marker
         * when the queue stayed empty for the idle timeout, or null when nothing timed out yet.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Holder? {
            val queue = Holder.queue
            val node = (queue.items as Array<Holder?>)[1]

            if (node == null) {
                val startNanos = System.nanoTime()
                Holder.condition.await(Holder.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // The head marker is returned only if the queue is still empty after a full idle
                // wait. An early wake or signal gives null.
                return if ((queue.items as Array<Holder?>)[1] == null && (System.nanoTime() - startNanos) >= Holder.idleTimeoutNanos) {
                    Holder.head
                } else {
                    null
                }
            }

            // Remaining time until the earliest node expires; zero or less means it has already
            // expired.
            val waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            return if (waitNanos > 0) {
                Holder.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                null
            } else {
                // The head of the queue has timed out. Remove it and return it.
                queue.remove(node)
                // State 2 marks the node as timed out once it is off the queue.
                node.state = 2
                node
            }
        }

        @JvmStatic
        fun encodeItems(list: List<SavedItem>?): String? {
            return if (list != null) {
                // A null list gives null rather than JSON text.
                JsonHolder.json.encode(BuiltinSerializers.nullable(ElementListSerializer(SavedItem.serializer(), 0)), list)
            } else {
                null
            }
        }

        /**
         * Reads a calendar item style resource and checks its insets.
         */
        @JvmStatic
        fun fromCalendarStyle(context: Context, styleResId: Int): SearchEngineUrlConverter {
            // A style id of 0 is rejected before any attribute is read.
            Preconditions2.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, StyleableIds.calendarItemAttrs)

            // Rect takes left, top, right, bottom, here from attribute indices 0, 2, 1 and 3.
            val dimensionPixelOffset = array.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = array.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = array.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)

            BuiltinSerializers.readColorStateList(context, array, 4)
            BuiltinSerializers.readColorStateList(context, array, 9)
            BuiltinSerializers.readColorStateList(context, array, 7)

            array.getDimensionPixelSize(8, 0)
            ShapeAppearanceModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build()
            array.recycle()
            // The returned instance has kind 16, which arrange and toString treat as the default.
            val style = SearchEngineUrlConverter(16)
            // Each inset must be zero or more; the check runs after the array is recycled.
            Preconditions2.checkNonNegative(rect.left)
            Preconditions2.checkNonNegative(rect.top)
            Preconditions2.checkNonNegative(rect.right)
            Preconditions2.checkNonNegative(rect.bottom)
            return style
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteHolder? {
            // An odd length is logged and yields null.
            if (hex.length % 2 == 0) {
                val length = hex.length / 2
                val bytes = ByteArray(length)
                for (index in 0 until length) {
                    val position = index * 2
                    // The first digit fills the upper four bits. For example, digits 1 and 15 give
                    // 16 + 15 = 31; sums above 127 wrap in toByte.
                    val high = HexDigits.decodeDigit(hex[position]).shl(4)
                    val low = HexDigits.decodeDigit(hex[position + 1])
                    bytes[index] = (high + low).toByte()
                }
                return ByteHolder(bytes)
            } else {
                Logger2.argumentError("Unexpected hex string: $hex")
                return null
            }
        }

        /**
         * 删除任务记录。
         */
        @JvmStatic
        fun deleteTask(task: DownloadTask, deleteFile: Boolean, callback: DeleteCallback?) {
            val id = task.id
            // Pausing first cancels any running job and saves its state before the record is
            // removed.
            pauseTask(id)
            // 从 Room 删除
            BuiltinSerializers.performBlocking(EntityInserter.getHelper().taskDao().database, false, true, StatementBlock(7, id))
            EntityInserter.getHelper().chunkDao().deleteByTaskId(id)

            // The callback runs before the file is deleted.
            callback?.onDeleted()

            // 删除文件
            if (deleteFile) {
                try {
                    File(task.filePath).delete()
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun fromText(text: String): ByteHolder {
            val holder = ByteHolder(text.toByteArray(Charsets.UTF_8))
            // Keeps the original string next to its UTF-8 bytes.
            holder.cachedText = text
            return holder
        }

        /**
         * Creates a download target for the given url.
         */
        @JvmStatic
        fun newTask(url: String): FileTarget {
            val target = FileTarget()
            // The url is set on the target's info task.
            val task = target.info
            task.url = url
            return target
        }

        /**
         * 暂停下载。
         */
        @JvmStatic
        fun pauseTask(id: Long) {
            // Only tasks in FileTarget.CACHE can be paused; any other id returns silently.
            val task = FileTarget.CACHE[id] as DownloadTask? ?: return
            try {
                task.state = 1
                val job = task.job
                job?.cancel()
                task.state = 1
                // A non-resumable task loses its progress and chunks, so its next start begins
                // from zero.
                if (!task.resumable) {
                    task.downloaded = 0L
                    val dao = EntityInserter.getHelper().chunkDao()
                    dao.deleteByTaskId(task.id)
                }
                val dao2 = EntityInserter.getHelper().taskDao()
                dao2.update(task)

                TaskNotifier.notifyChanged(task)
                // Launches TaskSyncBlock on DownloadScopes.scope. Any throwable in this block is
                // swallowed.
                CloseUtils.launch(DownloadScopes.scope, null, TaskSyncBlock(task, null, 1), 3)
            } catch (e: Throwable) {
            }
        }
    }
}
