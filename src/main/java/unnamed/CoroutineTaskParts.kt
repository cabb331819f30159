/*
 * Glue that lets coroutine state machines, which pass their continuations explicitly, call suspend
 * code. callSuspending starts a suspend block on the given continuation and returns either its
 * result or the suspension marker; most helpers here (history search, download retries, channel
 * reads, frame waits, animations) are thin wrappers around it. Small lambda classes hand finished
 * lists to adapters or models, sort file rows, delete search-history rows or copy a selection to
 * the clipboard. Shared state is limited to DownloadQueue.events, an unbounded channel of queued
 * retries, and the lazily created offline-page folder.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.sqlite.SQLiteConnection
import bz.download.DownloadRoomHelper
import com.obtezo.bbrowser.BrowserActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import module.bookmark_and_history.bookmark.BookmarkCutActivity
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.bookmark_and_history.history.room.HistoryDB
import module.gm.GmDB
import module.searchengine.SearchEngineDB

// The names CoroutineTask's blocks use, joined to the program's classes or written here.

/** Runs a suspend block with an explicit continuation (what the state machines pass). */
internal fun callSuspending(completion: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

// ---- block 2: reload the folder of the bookmark cut page ----

/** The folder the cut page shows. */
class FolderState(@JvmField val value: String?)

/**
 * Builds a fresh FolderState on each call from the cut page's current item, so it reflects the
 * folder shown at that moment; its value may be null.
 */
fun BookmarkCutActivity.getState(): FolderState = FolderState(getNowItem().folderId)

/** The bookmark database and the record lists. */
object DbProviders {
    @JvmStatic
    fun bookmarkDb(): BookmarkDB = AppGlobals.getBookmarkDatabase()

    /** The records a record list shows, in the stored order. */
    @JvmStatic
    fun prepareEntries(records: List<*>): List<*> = ArrayList(records)
}

/** Shows a folder's bookmarks in the cut page (on the main thread). */
class ActivityListLambda(
    completion: Continuation<*>?,
    private val activity: BookmarkCutActivity,
    private val list: List<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The adapter gets its own ArrayList copy, so later changes to list do not reach the shown
        // rows.
        activity.itemAdapter.setList(ArrayList(list))
    }
}

// ---- block 3: start-up work of the browser screen ----

/** The ad-block start-up (custom rule record, first rule load, daily update check). */
class ActivitySetup {
    /**
     * Returns the result of AdRuleManager.initCustomRule, or the suspension marker while it is
     * still running, in which case completion is resumed later.
     */
    fun prepare(activity: BrowserActivity, completion: Continuation<*>): Any? =
        callSuspending(completion) { AdRuleManager.initCustomRule(activity) }

    companion object {
        /**
         * One shared instance; it holds no state, so every caller can use it.
         */
        @JvmField
        val instance = ActivitySetup()
    }
}

// ---- blocks 4 and the fallback: state driven by a flow ----

/** What a flow-driven model exposes: the store whose flow is collected. */
interface FlowModel {
    val store: FlowStore
}

/** A store with the flow of its values. */
interface FlowStore {
    val flow: Flow<Any?>
}

/** A model that counts press, hover and focus interactions (block 4). */
interface DialogModel : FlowModel {
    var pressed: Boolean
    var hovered: Boolean
    var focused: Boolean

    fun invalidateDraw()
}

/** A model whose latest value is kept in a ref (the fallback block). */
interface ScreenModel : FlowModel {
    fun onValue(value: Any?)
}

/** Keeps the latest value (kind 4) and hands it to the model. */
class RefCollector(private val kind: Int, private val ref: Any?, private val model: ScreenModel) : FlowCollector<Any?> {
    /**
     * Every value is passed straight to model.onValue in the order the flow emits it; nothing is
     * filtered, so a repeated value reaches the model again.
     */
    override suspend fun emit(value: Any?) {
        model.onValue(value)
    }
}

// ---- block 5: retry queued downloads ----

/** A download waiting for a retry: the task and its file. */
class PendingDownload(@JvmField val item: DownloadTask, @JvmField val file: File)

/** The downloads queued for a retry. */
object DownloadQueue {
    /**
     * Unlimited capacity means send never suspends and trySend never fails while the channel is
     * open; queued retries wait here until a receiver takes them.
     */
    @JvmField
    val events: Channel<Any?> = Channel(Channel.UNLIMITED)
}

/** Iterates a channel from a state machine (hasNext takes the continuation). */
class QueueIterator(channel: ReceiveChannel<Any?>) {
    /**
     * The iterator is taken once, so hasNext and next share one position in the channel.
     */
    private val iterator: ChannelIterator<Any?> = channel.iterator()

    /**
     * Resolves to true when an element is ready and to false once the channel is closed and
     * drained; it may instead return the suspension marker and resume completion later. next may
     * only be called after this has resolved to true.
     */
    fun hasNext(completion: Continuation<*>): Any? = callSuspending(completion) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

object DownloadDbProvider {
    @JvmStatic
    fun get(): DownloadRoomHelper = DownloadDbs.get()
}

fun DownloadRoomHelper.downloadDao(): DownloadTaskDao = taskDao()

/** Where the state machines reach the download engine and the history database. */
object Repositories {
    @JvmStatic
    fun retryDownload(item: DownloadTask, file: File, completion: Continuation<*>): Any? =
        callSuspending(completion) { OptionsResolver.startDownload(item, file) }

    @JvmStatic
    fun historyDb(): HistoryDB = OptionsResolver.getHistoryDatabase()
}

/** Downloads: update tells the download pages that the task changed. */
object DownloadActions {
    @JvmStatic
    fun update(task: DownloadTask) {
        DownloadEvents.notifyChanged(task)
    }
}

// ---- blocks 6, 7, 19: file and record lists ----

/** A file of a file list (the folder picker's rows: isParent marks the ".." row, which has no file). */
class FileEntry(@JvmField val isParent: Boolean, @JvmField val file: File?) {
    /**
     * The ordinary file row: isParent is false and the file is kept.
     */
    constructor(file: File) : this(false, file)

    /** The default-argument form: mask bit 1 leaves isParent false; bit 2 gives the ".." row (no file). */
    constructor(file: File?, mask: Int) : this((mask and 2) != 0, if ((mask and 2) != 0) null else file)
}

/** Sorts file entries: kind 18 puts folders first, then by name. */
class SortSelector(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(entry: Any?): Comparable<*>? {
        // The ".." row has no file, so passing it here throws NullPointerException; only real file
        // rows may be sorted.
        val file = (entry as FileEntry).file!!
        // Example: folder "Music" gives "0music" and file "a.txt" gives "1a.txt". The "0" prefix
        // sorts every folder before every file, and lowercasing makes names compare without regard
        // to case.
        return (if (file.isDirectory) "0" else "1") + file.name.lowercase()
    }
}

/** Compares by a selector (kind 0: ascending). */
class SelectorComparator(private val kind: Int, private val selector: (Any?) -> Comparable<*>?) : Comparator<Any?> {
    /**
     * Both sides go through the selector; compareValues puts null before any value, and equal keys
     * return 0, which keeps their order under a stable sort.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
}

/** A model a list is handed to on the main thread. */
interface ListModel {
    fun showList(list: List<*>)
}

typealias FileBrowserModel = ListModel

typealias PageListModel = PageListOwner

typealias HistoryQuery = HistoryQueryModel

/** Fill passwords of the page a model belongs to (block 7). */
interface PageListOwner : ListModel {
    val databaseLazy: Lazy<*>
    val owner: PageOwner
}

/** The page a model belongs to. */
interface PageOwner {
    val page: PageIdentity
}

interface PageIdentity {
    val identifier: String
}

/** The fill-password database (block 7 reads a host's passwords). */
typealias PageDatabase = module.fill.FillDB

/** A history search and the list it fills (block 13). */
interface HistoryQueryModel : ListModel {
    val keyword: Any?
    val offset: Int
    val limit: Int
}

/** The offline pages a file list shows (block 19): the files of the offline-page folder. */
typealias FileListModel = OfflinePagesView

object StorageManager {
    /**
     * Created on first read as the "offline" folder under the app's files directory; the File
     * object is only a path, and the folder itself is not created here.
     */
    @JvmField
    val instance: Lazy<File> = lazy { File(AppGlobals.context().filesDir, "offline") }
}

object StoragePaths {
    /**
     * The first read creates the folder and any missing parents, then caches the path; later reads
     * neither recreate nor check it.
     */
    @JvmField
    val directory: Lazy<String> = lazy { StorageManager.instance.value.also { it.mkdirs() }.absolutePath }
}

/** The files as a collection (copied when asked). */
class ArrayCollection(private val array: Array<out Any?>, private val copy: Boolean) : AbstractCollection<Any?>() {
    /**
     * Size and iteration read the array directly, so changes to the array show through.
     */
    override val size: Int
        get() = array.size

    override fun iterator(): Iterator<Any?> = array.iterator()
}

/** Hands a list to its model on the main thread. */
class ListResultLambda(
    private val kind: Int,
    completion: Continuation<*>?,
    private val model: Any?,
    private val list: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // OfflinePagesView is tested first, so it always takes the sorted path; any other
        // ListModel gets list unchanged, and any other model is ignored.
        when (model) {
            is OfflinePagesView -> {
                // The offline pages, sorted as the offline_sort_type setting says.
                val files = ArrayList(list)
                // Sorting happens on a copy, so list itself keeps its order; the sort key comes
                // from the offline_sort_type setting as read at this moment.
                OfflinePagesView.sortByTime(SettingsKeys.offlineSortType.get() as String, files)
                (model.adapter.value as BaseAdapter2).setList(files)
            }
            is ListModel -> model.showList(list)
        }
    }
}

// ---- blocks 8, 9, 20, 25, 28 ----

/** A job that runs to completion. */
interface PendingJob {
    suspend fun run()
}

object SuspendUtils {
    /**
     * Waits for job.run; returns Unit, or the suspension marker if run suspended.
     */
    @JvmStatic
    fun runJob(job: PendingJob, arg: Any?, completion: Continuation<*>): Any? = callSuspending(completion) { job.run() }

    /**
     * kotlinx's coroutineScope returns only after every child launched in block has finished, and
     * a failing child cancels the others before the error is rethrown.
     */
    @JvmStatic
    fun coroutineScope(block: suspend (CoroutineScope) -> Any?, completion: Continuation<*>): Any? =
        callSuspending(completion) { kotlinx.coroutines.coroutineScope(block) }
}

/** Saves a bitmap to the gallery (BitmapSaver). */
object BitmapStore {
    /**
     * The file is named by the current time in milliseconds, as a .png in the app's external cache
     * folder.
     */
    @JvmStatic
    fun save(bitmap: Bitmap, completion: Continuation<*>): Any? =
        callSuspending(completion) { BitmapSaver.save(bitmap, File(AppGlobals.context().externalCacheDir, "${System.currentTimeMillis()}.png").absolutePath) }
}

/** The value of a lazy (the getValue() form the state machines call). */
fun <T> Lazy<T>.getValue(): T = value

/** Loads something. */
interface Loader {
    fun load(completion: Continuation<*>): Any?
}

/** Refreshes something. */
interface Refresher {
    fun refresh(completion: Continuation<*>): Any?
}

// ---- block 10: GM scripts ----

/** Reloads the scripts (GmDB.loadScripts for all). */
fun GmDB.refresh(id: Long?, completion: Continuation<*>): Any? = callSuspending(completion) { loadScripts(id) }

/** The settings of the GM script update check. */
object Settings {
    /** Days between update checks (gm_update). */
    @JvmStatic
    val syncIntervalDays: IntPreference
        get() = SettingsKeys.gmUpdate

    /** Scripts only run, and so are only checked, while JavaScript is enabled. */
    @JvmStatic
    val syncEnabled: BooleanPreference
        get() = SettingsKeys.enableJavascript

    /** When the last check ran (gm_update_last_time). */
    @JvmStatic
    val lastSyncTime: LongPreference
        get() = SettingsKeys.gmUpdateLastTime
}

/** Checks every script for updates in the background (silent) and stamps the check time. */
fun AppUtils.runScheduledTask(ids: List<Long>?, silent: Boolean, onChecked: (() -> Unit)?, mask: Int) {
    // The time is stamped before the check starts, so a check that fails or is cancelled still
    // counts as done until the next interval comes round.
    SettingsKeys.gmUpdateLastTime.set(System.currentTimeMillis())
    // GlobalScope ties the work to no screen, so it keeps running after the caller is gone, and
    // this function returns at once.
    GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        // Null ids means every stored script: only the id column is read, and rows with a null id
        // are dropped.
        val scripts = ids ?: AppContext.getGmDb().getDbContext().queryPage(fields = "id").list.mapNotNull { it.id }
        // The coroutine's own context is captured so the checker works in this IO coroutine and is
        // cancelled with it.
        val context = coroutineContext
        ScriptUpdateChecker(scripts, silent, true, IntHolder(), onChecked)
            .checkUpdates(object : ScopeProvider {
                override fun getCoroutineContext(): CoroutineContext = context
            })
    }
}

// ---- block 11: exclude the current site from a script ----

/** A stored user script. */
typealias GmItem = GmScript

/** The script's excluded sites. */
val GmScript.data: MutableList<String>?
    get() = excludeSet

/** A script carrying only its id and excluded sites (the rest stays as stored). */
fun GmItem(id: Long?, a: Any?, b: Any?, c: Any?, excludeSet: Any?, mask: Int, kind: Int): GmScript =
    GmScript(id = id).also { it.excludeSet = excludeSet as MutableList<String>? }

/** Stores the script's non-null fields (GmDB.updateScript). */
fun GmDB.Companion.upsert(db: GmDB, script: GmScript, completion: Continuation<*>, mask: Int): Any? =
    callSuspending(completion) { db.updateScript(script) }

object GmDbProvider {
    @JvmStatic
    fun get(): GmDB = AppContext.getGmDb()
}

// ---- block 12: delete a record of the search history ----

/** The search-history database (db_history_search). */
object RecordDatabase {
    @JvmStatic
    fun getInstance(): module.search._SearchHisDB = SearchDbProvider.getSearchHisDb()
}

/** The history_search DAO. */
fun module.search._SearchHisDB.recordDao(): ConfigHolder2 = searchHisDao()

/** A row of history_search. */
typealias Record = HistoryRecord

/** Deletes search-history rows (kind 7, through the DAO's delete adapter). */
class DaoLambda(private val kind: Int, private val dao: ConfigHolder2, private val records: Array<*>) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // All given records are deleted through the DAO's delete adapter in one call on the given
        // connection.
        dao.deleteAdapter.handleMultiple(connection, records)
        // Unit is the block's result, since the caller needs no value back.
        return Unit
    }
}

/** Searches the history (HistoryDB.searchHistory). */
fun HistoryDB.search(keyword: String, offset: Int, limit: Int, completion: Continuation<*>): Any? =
    callSuspending(completion) { searchHistory(keyword, offset, limit) }

// ---- block 14: a home item flag ----

interface HomeItemModel {
    val id: Long?

    fun onFlagged()
}

object Globals {
    @JvmStatic
    fun homeItemDb(): module.home.localhome.room.HomeItemDB = HomeItemDbs.get()
}

/** Marks a home item (its locked flag). */
fun HomeItemRepository.setFlag(id: Long?, flag: Boolean) {
    // An unknown id ends the call quietly; nothing is written.
    val item = findById(id) ?: return
    item.locked = flag
    // The changed item is written back, so the flag persists only after this call.
    updateItem(item)
}

class HomeItemLambda(completion: Continuation<*>?, private val model: HomeItemModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.onFlagged()
    }
}

// ---- block 15: swipe back ----

interface SwipeModel {
    val animatable: Any?
}

typealias AnimatableValue = Animatable<Float, *>

object ComposeHelpers {
    // Only mask bit 1 is applied here: it replaces dampingRatio with the no-bounce ratio, while
    // stiffness and the threshold are always passed through. Example: spring(0.5f, 400f, 0.01f, 1)
    // gives a spring with ratio 1f and stiffness 400f.
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): AnimationSpec<Float> =
        androidx.compose.animation.core.spring(
            if ((mask and 1) != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness,
            visibilityThreshold,
        )

    // monotonicFrameClock throws IllegalStateException when context holds no frame clock.
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    // Started in GlobalScope on the default dispatcher, so the job outlives any screen unless the
    // caller cancels it.
    @JvmStatic
    fun launch(block: suspend (CoroutineScope) -> Unit): Job = GlobalScope.launch(block = block)
}

object Animations {
    /**
     * Resolves when the animation reaches target, or ends with CancellationException if another
     * animation on the same Animatable takes over.
     */
    @JvmStatic
    fun animateTo(animatable: Animatable<Float, *>, target: Float, spec: AnimationSpec<Float>, onFrame: Any?, completion: Continuation<*>): Any? =
        callSuspending(completion) { animatable.animateTo(target, spec) }
}

// ---- block 16: snap a lazy list to an item ----

typealias IntState = androidx.compose.runtime.IntState

fun androidx.compose.runtime.IntState.getIntValue(): Int = intValue

interface ListState {
    val scrollPosition: ListScrollPosition
    val prefetcher: ListPrefetcher
    val remeasurement: androidx.compose.ui.layout.Remeasurement?
}

interface ListScrollPosition {
    val index: Any
    val offset: Any
    var lastKnownKey: Any?

    fun update(index: Int, offset: Int)
}

interface ListPrefetcher {
    var current: Any?

    fun cancelAll()
}

// ---- block 17: invalidate on frames ----

interface FrameNode {
    val invalidator: Any?
    val signals: ReceiveChannel<Any?>?
}

/**
 * Resolves to the next element; on a channel closed without a cause, receive throws
 * ClosedReceiveChannelException.
 */
fun ReceiveChannel<Any?>.receive(completion: Continuation<*>): Any? = callSuspending(completion) { receive() }

interface InvalidatorImpl {
    fun invalidate()
}

class FrameLambda(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

class FrameCallbackAdapter(private val kind: Int, private val block: (Long) -> Any?) : (Long) -> Any? {
    /**
     * Forwards the frame time and returns whatever block returns.
     */
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos)
}

/**
 * Resolves with the value onFrame returns for the next frame.
 */
fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, completion: Continuation<*>): Any? =
    callSuspending(completion) { withFrameNanos(onFrame) }

// ---- block 18: a channel of events ----

typealias EventQueue = ReceiveChannel<Any?>

class ChannelLambda(private val channel: ReceiveChannel<Any?>, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The loop ends when the channel is closed and drained; events that are not Runnable are
        // taken and dropped.
        for (event in channel) {
            (event as? Runnable)?.run()
        }
        return Unit
    }
}

// ---- blocks 21-23: search engines ----

object SearchEngineProvider {
    /**
     * The engine lazy is read and cast on each call; the first read creates the database.
     */
    @JvmStatic
    fun database(): SearchEngineDB = SearchEngineDB.engineLazy.value as SearchEngineDB
}

/** A search engine (search_engine row). */
typealias SearchEngine = HomeItem

val HomeItem.id: Long?
    get() = rowId

fun SearchEngineDB.engines(): List<*> = getEngineList()

/** The engine in use (now_search_engine), or the first one. */
fun SearchEngineDB.currentEngine(): HomeItem {
    val list = getEngineList() as List<HomeItem>
    // The setting may hold an Int or a Long; going through Number accepts both.
    val id = (SettingsKeys.nowSearchEngine.get() as Number).toLong()
    // Example: a stored id of 3 picks the engine whose rowId is 3. If none matches, the first
    // engine is used, and an empty list makes first() throw NoSuchElementException.
    return list.firstOrNull { it.rowId == id } ?: list.first()
}

interface EngineListModel : ListModel {
    var selectedIndex: Int
}

typealias RecordListModel = ListModel

/** The engine list of the search-engine picker dialog (MultiTypeViewAdapter view type 7). */
typealias EngineSelector = MultiTypeViewAdapter

/** Hands engines or records to a list on the main thread. */
class EngineListLambda(
    private val kind: Int,
    completion: Continuation<*>?,
    private val target: Any?,
    private val list: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adapters get an ArrayList copy, list models get list itself, and any other target is
        // ignored.
        when (target) {
            is BaseAdapter2 -> target.setList(ArrayList(list))
            is ListModel -> target.showList(list)
        }
    }
}

// ---- block 24: copy the selection to the clipboard ----

interface TextFieldModel {
    fun currentValue(): Pair<Any?, Any?>?
    val clipboard: ClipboardTarget?
}

interface ClipboardTarget {
    val context: CoroutineContext

    suspend fun setText(text: String)
}

class TextContent(@JvmField val text: String)

/** A selection packed as start (high) and end (low). */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        /**
         * Example: start 5 and end 5 pack to (5 shl 32) or 5, whose high and low halves match, so
         * the span is collapsed.
         */
        @JvmStatic
        fun isCollapsed(span: Long): Boolean = (span shr 32).toInt() == span.toInt()
    }
}

class CopyLambda(
    private val span: Long,
    completion: Continuation<*>?,
    private val clipboard: ClipboardTarget,
    private val content: TextContent,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The high 32 bits hold start and the low 32 bits hold end.
        val start = (span shr 32).toInt()
        val end = span.toInt()
        // min and max let a backward selection copy the same text as a forward one. Example: start
        // 7 and end 2 copy the characters from index 2 up to 7.
        clipboard.setText(content.text.substring(minOf(start, end), maxOf(start, end)))
    }
}

class ContextLambda(private val clipboard: ClipboardTarget, private val copy: suspend () -> Unit, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        copy()
    }
}

// ---- block 26: a batch of items ----

interface BatchModel {
    val items: List<*>
}

interface BatchItem {
    val key: Any?

    suspend fun run(index: Int, total: Int, progress: (Int) -> Unit)
}

class ProgressLambda(private val kind: Int) : (Int) -> Unit {
    override fun invoke(done: Int) {}
}

class ItemLambda(
    private val progress: (Int) -> Unit,
    private val item: BatchItem,
    private val index: Int,
    private val total: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each item gets its own index, the total count and the shared progress callback.
        item.run(index, total, progress)
    }
}

object CollectionErrors {
    /**
     * Always throws; the Nothing return type lets callers use it wherever a value is expected.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

// ---- block 27: pointer input ----

interface PointerInputNode : PointerInputScope {
    val handler: PointerInputEventHandler
}

/** The fill-password DAO of the fill database. */
fun module.fill.FillDB.pageDao(): AccountDao = fillDao()
