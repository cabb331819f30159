/*
 * Glue that lets DownloadStartTask's many kinds be written against short names. Type aliases and
 * extension members map those names onto the program's own fields; for example, CachedPage.style
 * reads uuid. Small objects wrap database, preference, JSON, file, snackbar and server access, and
 * a set of coroutine bodies carry each kind's main-thread or background step. Most extensions only
 * read or write the mapped field, so changing one mapping changes every caller at once. The lower
 * part holds coroutine and Compose helpers: a producer that closes its channel, a guarded mutation
 * runner, snapshot and drag helpers and an interaction-counting collector.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performSuspending as roomPerformSuspending
import bz.download.DownloadRoomHelper
import com.obtezo.bbrowser.APP
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.gm.GmDB
import module.home.localhome.room.HomeItemDB
import module.home.localhome.ui.HomeViewSettingActivity

// The names DownloadStartTask's kinds use, joined to the program's classes or written here.

/** Where an interaction is emitted (kinds 0 and 16). */
typealias InteractionSink = MutableInteractionSource

/** A press interaction (kind 0). */
typealias PressEvent = Interaction

/** A hover interaction (kind 16). */
typealias HoverEvent = Interaction

/** What runs after an interaction was emitted. */
typealias DoneCallback = Runnable

/** A bookmark DbTask query (0 children of a folder, 1 by url, 8 home item by url...). */
typealias QueryBlock = DbTask

/** The bookmark page a folder chain or a folder's bookmarks go to (kinds 3 and 4). */
typealias BookmarkTreeView = BookmarkView

/** The folder a bookmark page opens: the crumb's content (folderId = the folder's bid). */
typealias FolderArgs = ContentHolder

/** The dialog a bookmark save closes (kind 5). */
typealias StatusView = DialogBuilder

/** A task posted to the main thread (kind 3 shows its text as a toast). */
typealias ToastRunnable = MessageRunnable

/** Short messages shown on the main thread. */
typealias Toasts = AppendUtil

/** The tab manager whose tabs are saved (kind 8). */
typealias SessionManager = TabManager

/** One tab (a pager of pages) of the tab manager. */
typealias BrowserWindow = TabManager2

/** A web page of a tab. */
typealias WebTab = BrowserPage

/** One saved tab: its pages and the index of the page shown (tab_record). */
typealias SavedWindow = TabSnapsHotData

/** One saved page: (page type, url, title). */
typealias SavedTab = PairPayload

/** A user script of the page's GM bridge (kind 21). */
typealias UserScript = GmScript

/** The home-setting page's loading dialog (kind 19). */
typealias BackgroundPreview = PageLoader

/** A flow collector (kind 9). */
typealias FlowSink = FlowCollector<Any?>

/** The state whose value a magnifier follows (kind 27). */
typealias ObservedState = State<*>

/** The animated position that follows it. */
typealias StateListener = AnimatedValueState

/** The tab manager's save lock (a Mutex set up by BrowserActivity). */
val TabManager.saveLock: Mutex
    get() = zslDisabled as Mutex

/** The tabs (windows) of the tab manager. */
val TabManager.windows: Any
    get() = tabList

/** Page types that are not saved. */
val TabManager.excludedTabIds: Any
    get() = options

/** The pages a tab still has to restore (replayed on first activation), or null. */
val TabManager2.snapshot: ItemList3?
    get() = pendingState

/**
 * This cast of getTabs is unchecked, so an element that is not a WebContent fails only when it is
 * read.
 */
fun TabManager2.pages(): List<WebContent> = getTabs() as List<WebContent>

fun TabManager2.binding(): PagerHolder = getPager()

/**
 * This and the next two helpers return null through the safe call when getCurrentTab is null;
 * otherwise they read the page shown now.
 */
fun TabManager2.currentTabId(): Int? = getCurrentTab()?.getPageType()

fun TabManager2.currentUrl(): String? = getCurrentTab()?.getUrl()

fun TabManager2.currentTitle(): String? = getCurrentTab()?.getTitle()

/** The pager of a tab. */
val PagerHolder.pager: androidx.viewpager2.widget.ViewPager2
    get() = viewPager

/**
 * An unchecked cast: the list is not checked element by element, so a wrong element type surfaces
 * where it is used.
 */
@Suppress("UNCHECKED_CAST")
val ItemList3.entries: List<WebRequestInfo>
    get() = items as List<WebRequestInfo>

/**
 * currentIndex is stored in count, and setting it writes count directly, with no range check
 * against entries.
 */
var ItemList3.currentIndex: Int
    get() = count
    set(value) {
        count = value
    }

/** The page type of a page to restore (BrowserActivity keeps it in errorCode). */
val WebRequestInfo.tabId: Int?
    get() = errorCode

/**
 * Reads getPageType from a live page and, unlike WebRequestInfo.tabId, is never null.
 */
fun WebContent.tabId(): Int = getPageType()

fun WebContent.pageUrl(): String? = getUrl()

/** The arguments a page was opened with. */
val BrowserPage.options: ViewState
    get() = arguments

/** The values of a page's arguments. */
val ViewState.extras: HashMap<*, *>?
    get() = values

/**
 * The result is pageList itself, cast and not copied, so adding to it changes the saved snapshot.
 */
@Suppress("UNCHECKED_CAST")
val TabSnapsHotData.tabs: MutableList<PairPayload>
    get() = pageList as MutableList<PairPayload>

/**
 * currentIndex reads and writes nowPos, and nothing keeps it within the size of tabs.
 */
var TabSnapsHotData.currentIndex: Int
    get() = nowPos
    set(value) {
        nowPos = value
    }

/** The settings of the saved tabs. */
object TabPrefs {
    /** The index of the current tab. */
    @JvmStatic
    val lastIndex: IntPreference
        get() = SettingsKeys.tabNowPos

    /** Whether every page of a tab is saved (else only its current page). */
    @JvmStatic
    val saveAllTabs: BooleanPreference
        get() = SettingsKeys.closeSavePageV2

    /** The saved tabs, a JSON list of TabSnapsHotData. */
    @JvmStatic
    val savedWindows: PrefsKey
        get() = SettingsKeys.tabRecord
}

/** The app's JSON and small JSON-object readers. */
object JsonSupport {
    /**
     * Each access returns JsonHolder.json, so no second Json instance is built here.
     */
    @JvmStatic
    val json: Json
        get() = JsonHolder.json

    /** The text parsed as a JSON object, or null when it is not one. */
    @JvmStatic
    fun parseObject(text: String): JsonObject? = try {
        // Text that is valid JSON but not an object, for example [1,2] or "x", yields null through
        // as?, just as malformed text does.
        json.parseToJsonElement(text) as? JsonObject
    } catch (e: Exception) {
        // Every Exception from parsing is turned into null, so callers cannot tell bad text from a
        // non-object.
        null
    }
}

/** Room calls and JSON-object readers shared by the suspend blocks. */
object SharedUtils {
    /**
     * Forwards to Room's performSuspending after casting block to a function of SQLiteConnection.
     * The cast is unchecked, so a block expecting another parameter type fails only when Room
     * invokes it.
     */
    @JvmStatic
    suspend fun performSuspending(
        db: androidx.room.RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<*, *>,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as (androidx.sqlite.SQLiteConnection) -> Any?
        return roomPerformSuspending(db, isReadOnly, inTransaction, body)
    }

    /**
     * The blocking form with the same cast; it holds the calling thread until Room returns the
     * block's result.
     */
    @JvmStatic
    fun performBlocking(
        db: androidx.room.RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<*, *>,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as (androidx.sqlite.SQLiteConnection) -> Any?
        return roomPerformBlocking(db, isReadOnly, inTransaction, body)
    }

    /**
     * Null when the key is absent or maps to anything but an array; the same rule holds for the
     * two helpers below and their types.
     */
    @JvmStatic
    fun optArray(json: JsonObject, key: String): JsonArray? = json[key] as? JsonArray

    @JvmStatic
    fun asObjectOrNull(element: JsonElement): JsonObject? = element as? JsonObject

    @JvmStatic
    fun optObject(json: JsonObject, key: String): JsonObject? = json[key] as? JsonObject

    /**
     * Only a string primitive counts: for {"a": 5} the result is null, for {"a": "5"} it is "5",
     * and a JSON null also gives null because it is not a string.
     */
    @JvmStatic
    fun optString(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}

/** The bookmark database. */
object BookmarkDbs {
    @JvmStatic
    fun get(): BookmarkDB = AppGlobals.getBookmarkDatabase()
}

/** Whether a bookmark has this url. */
fun BookmarkDB.containsUrl(url: String): Boolean = hasBookmark(url)

/** The bookmark with this bid, or null (as BookmarkDao.findByKey). */
suspend fun BookmarkDao.findById(key: String): BookmarkEntity? =
    roomPerformSuspending(database, true, false, DbTask(2, key)) as BookmarkEntity?

/** The home item database. */
object HomeItemDbs {
    @JvmStatic
    fun get(): HomeItemDB {
        // HomeItemDB.Companion is itself a Lazy, and the database comes from its value, so the
        // first call creates it.
        val lazy: Lazy<*> = HomeItemDB.Companion
        return lazy.value as HomeItemDB
    }
}

/** The download database. */
object DownloadDbs {
    /**
     * The same lazy lookup that taskDao uses in the service tasks, so both share one
     * DownloadRoomHelper.
     */
    @JvmStatic
    fun get(): DownloadRoomHelper = (DownloadRoomHelper.databaseLazy as Lazy<*>).value as DownloadRoomHelper
}

/** Stores a changed download task. */
fun DownloadRoomHelper.update(task: DownloadTask) {
    // saveTask receives the whole task, so the caller must change its fields before calling.
    saveTask(task)
}

/** The download's status (download_task.downloadStatus; 3 = done). */
var DownloadTask.state: Int
    get() = downloadStatus
    set(value) {
        // Writes only the field in memory; the stored row changes after a save such as
        // DownloadRoomHelper.update.
        downloadStatus = value
    }

/** The GM script database. */
object GmDbs {
    @JvmStatic
    fun get(): GmDB = AppContext.getGmDb()
}

/**
 * Stores a script the page sent ("updateGmScript"): its non-null fields are written to the stored
 * script (GmDB.updateScript).
 */
suspend fun GmDB.saveScript(script: GmScript) {
    updateScript(script)
}

/** The page's custom rules ("addCustomRule"): install adds the rule (AdRuleManager.addRule). */
object ScriptInstaller {
    @JvmStatic
    suspend fun install(rule: String) {
        AdRuleManager.addRule(rule)
    }
}

/** Answers the page's request with its callback key (JsBridge.invokeCallback). */
fun JsBridge.reply(params: JsonObject, key: String) {
    // The trailing null and 6 go to invokeCallback unchanged; key picks the reply, for example
    // "success" from ScriptReplyTask.
    JsBridge.invokeCallback(this, params, key, null, 6)
}

/** Tells the page, on the main thread, that its request succeeded (kind 21). */
class ScriptReplyTask(
    completion: Continuation<*>?,
    private val bridge: JsBridge,
    private val params: JsonObject,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * params is handed back exactly as received, and kind has no effect on the reply.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bridge.reply(params, "success")
    }
}

/** Runs a callback that is either a Supplier2 or a kotlin Function0. */
internal fun runCallback(callback: Any?) {
    // Any other value, null included, is ignored without error. Supplier2 is checked first, so an
    // object that is both runs only as a Supplier2.
    when (callback) {
        is Supplier2 -> callback.get()
        is Function0<*> -> callback.invoke()
    }
}

/** A view that shows whether a url is bookmarked (DownloadStartTask kind 1). */
interface BookmarkLookupView {
    /** No bookmark has the url; holder is the caller's pending value. */
    fun showNotBookmarked(holder: Any?)

    fun showBookmark(bookmark: BookmarkEntity)
}

/** A view that shows a home item found (or prepared) for a url (DownloadStartTask kind 2). */
interface HomeItemView {
    fun showHomeItem(item: CachedPage)
}

/** A view that shows the user-script menus (DownloadStartTask kind 18). */
interface ScriptMenuView {
    fun showMenus(groups: ArrayList<ScriptMenuGroup>)
}

/** The menus one user script registered (GM_registerMenuCommand). */
class ScriptMenuGroup(@JvmField val script: GmScript?, @JvmField var menus: ArrayList<ScriptMenuItem>)

/** One registered menu command of a script (icon: a drawable res of the fixed entries). */
class ScriptMenuItem(
    @JvmField val scriptId: Any?,
    @JvmField val name: String,
    @JvmField val id: String?,
    @JvmField val icon: Int? = null,
    @JvmField val autoClose: Boolean = true,
) {
    /** The Java form with the Kotlin default-argument mask (unused). */
    constructor(scriptId: Any?, name: String, id: String?, icon: Int?, autoClose: Boolean, mask: Int) :
        this(scriptId, name, id, icon, autoClose)

    /** The script's key (its sno): GmDB.queryScript(..., sno) and window['bz.gm.menu'][key] take it. */
    @JvmField
    val key: String? = scriptId as? String
}

/** A script's key (its sno). */
val GmScript.scriptId: String?
    get() = sno

/**
 * The main-thread part of DownloadStartTask's kinds, chosen by kind: 1/2 bookmark lookup result,
 * 3 home item, 7 folder chain -> bookmark page crumbs, 9 close the dialog and run the callback,
 * 18 script menus, 22 home-setting background picked; the (request, download) form reports a
 * finished inline download to the open download pages.
 */
class MainThreadTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only kind and the two values are kept.
     */
    constructor(kind: Int, completion: Continuation<*>?, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * This form always sets kind 13, so first holds the request and second the download.
     */
    constructor(completion: Continuation<*>?, request: Any?, download: DownloadTask) : this(13, request, download)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each branch casts first and second to what its kind expects, and a mismatched pair
        // throws ClassCastException. Every kind without a branch, 22 included, dismisses the
        // PageLoader's dialog and then rebuilds the activity's views.
        when (kind) {
            // Kind 1 passes second along untouched as the pending value.
            1 -> (first as BookmarkLookupView).showNotBookmarked(second)
            2 -> (first as BookmarkLookupView).showBookmark(second as BookmarkEntity)
            // In kind 3 the roles are swapped: the item is first and the view is second.
            3 -> (second as HomeItemView).showHomeItem(first as CachedPage)
            7 -> {
                // The chain runs from the folder up to its top ancestor; crumbs go top first.
                val view = second as BookmarkView
                // For example, a chain [child, parent, root] adds root, then parent, then child.
                for (folder in (first as List<*>).asReversed()) {
                    val bookmark = folder as BookmarkEntity
                    view.addBookmark(bookmark.title, bookmark.bid)
                }
            }
            9 -> {
                (first as DialogBuilder).dismiss()
                // The dialog is dismissed before the callback runs, so the callback finds it
                // already closed.
                runCallback(second)
            }
            13 -> PageRegistry.notifyChanged(second as DownloadTask)
            18 -> @Suppress("UNCHECKED_CAST") (second as ScriptMenuView).showMenus(first as ArrayList<ScriptMenuGroup>)
            else -> {
                (second as PageLoader).dialog.dismiss()
                (first as HomeViewSettingActivity).initViews()
            }
        }
    }
}

/** Shows a folder's bookmarks in the bookmark page, then runs the callback (kind 4). */
class ListMainThreadTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val view: BookmarkView,
    private val items: List<*>,
    private val callback: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh ArrayList copy goes to the adapter, so later changes to items do not reach it.
        view.getAdapter().setList(ArrayList(items))
        // The callback runs after setList, on the same thread.
        runCallback(callback)
    }
}

/** Ends a bookmark import on the main thread (state 0 done, 1 failed, 2 error): closes its dialog. */
class ImportStateTask(
    completion: Continuation<*>?,
    private val importer: BookmarkImporter2,
    private val state: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every state ends the same way; when curve is not a LoadingDialog or its dialog is null,
     * nothing is dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (importer.curve as? LoadingDialog)?.dialog?.dismiss()
    }
}

/** Stores bookmarks (kind 5). */
class BookmarkWriteTask(
    private val bookmarks: ArrayList<BookmarkEntity>,
    private val db: BookmarkDB,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is copied into an array, and all the bookmarks go to insertAll in one call.
        db.getDao().insertAll(bookmarks.toTypedArray())
    }
}

/** Saved images of the home-setting background. */
object ImageFiles {
    /** The folder the backgrounds are saved in. */
    @JvmStatic
    val dir: String
        get() = File(APP.instance.filesDir, "home_bg").absolutePath

    /** Writes the bitmap as a PNG to path and returns the path. */
    @JvmStatic
    fun save(bitmap: Bitmap, path: String): String {
        val file = File(path)
        // Missing parent folders are created first; a path with no parent folder skips this step.
        file.parentFile?.mkdirs()
        // use closes the stream even when compress throws; the quality of 100 has no effect
        // because PNG is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the absolute form, so a relative path comes back resolved against the working
        // directory.
        return file.absolutePath
    }
}

/** Saves bitmaps to files. */
object BitmapFiles {
    /**
     * Returns whatever JsBridgeHandler.saveBitmap reports, unchanged.
     */
    @JvmStatic
    fun save(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean =
        JsBridgeHandler.saveBitmap(bitmap, file, format)
}

/** The files data: URL images were cached in, by URL. */
object DataUrlImages {
    /**
     * A ConcurrentHashMap, so several coroutines may put and read at once; entries stay until
     * something removes them.
     */
    @JvmField
    val files: MutableMap<String, File> = java.util.concurrent.ConcurrentHashMap()
}

/** A message posted to the main thread: kind 2 tells that an image could not be saved. */
class MessageTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val flags: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same message is shown whatever kind and flags hold, posted through
        // AppContext.mainHandler.
        AppendUtil.showMessage("保存失败", AppContext.mainHandler)
    }
}

/** The base64 bytes of a data: URL download. */
class InlineData(@JvmField val base64: String, @JvmField val mimeType: String?)

/** Snackbars with an action. */
object Notices {
    @JvmStatic
    fun show(message: String, actionText: String?, onAction: View.OnClickListener?) {
        // Posting to the main handler lets callers on any thread show a snackbar; the leading null
        // and the trailing 0 pass through unchanged.
        AppContext.mainHandler.post { BrowserMenuHelper.showSnackbar(null, message, actionText, onAction, 0) }
    }
}

/** A snackbar action: kind 1 opens the download page. */
class NoticeAction(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every kind opens the download page in the same way, with mode 3.
        OptionsResolver.openPage(Destination.download, null, null, 3)
    }
}

/** App version and home-item defaults (what DownloadStartTask reads as AppInfo). */
object AppDefaults {
    /**
     * Both version calls ask CommonUtils each time; nothing is cached here.
     */
    @JvmStatic
    fun versionCode(): Long = CommonUtils.getVersionCode()

    @JvmStatic
    fun versionName(): String = CommonUtils.getVersionName()

    /** The background colour of a new home item: a random colour, as HomeItemRepository.createItem. */
    @JvmStatic
    fun defaultStyle(): String = CommonUtils.randomColorHex()
}

/** Builds the call of an app-server request (run by ApiCall.send). */
fun ApiRequest.build(): RequestExecutor = RequestExecutor(this, String::class.java)

/** Sends an app-server request and ignores the reply. */
object ApiCall {
    @JvmStatic
    suspend fun send(call: RequestExecutor) {
        // The result of execute is dropped, and any exception it throws reaches the caller.
        call.execute()
    }
}

// ---- home item under the names of DownloadStartTask kind 2 (see decisions.md [data] home_item) ----

var CachedPage.style: String?
    get() = uuid
    set(value) {
        uuid = value
    }

/**
 * Each of these properties reads and writes a differently named field of CachedPage. For example,
 * setting color stores textColor, position stores kind and itemId stores groupName, so a field
 * change only has to be made in this mapping.
 */
var CachedPage.color: String?
    get() = textColor
    set(value) {
        textColor = value
    }

var CachedPage.position: Int?
    get() = kind
    set(value) {
        kind = value
    }

var CachedPage.iconPath: String?
    get() = favicon
    set(value) {
        favicon = value
    }

var CachedPage.itemId: String?
    get() = groupName
    set(value) {
        groupName = value
    }

var CachedPage.folderId: String?
    get() = sizeKey
    set(value) {
        sizeKey = value
    }

/**
 * isFolder is kept in the field locked.
 */
var CachedPage.isFolder: Boolean?
    get() = locked
    set(value) {
        locked = value
    }

// ---- kind 9: a channel flow collected through a producer (kotlinx ChannelFlow) ----

/** A flow whose values a producer sends into a channel (context, capacity, overflow). */
abstract class ChannelSource(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) {
    /** Sends the flow's values to the producer scope. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** The producer body: the source sends into the producer's channel. */
class ProduceBody(
    private val source: ChannelSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // The body only lets the source send into scope; the channel stays open until ProducerJob
        // completes or is cancelled.
        source.collectTo(scope)
    }
}

/** The producer coroutine: sends into its channel and closes it when done or cancelled. */
@OptIn(InternalCoroutinesApi::class)
class ProducerJob(context: CoroutineContext, private val ch: Channel<Any?>) :
    AbstractCoroutine<Unit>(context, true, true),
    ProducerScope<Any?>,
    SendChannel<Any?> by ch {
    /**
     * channel returns this job, so sends go through the delegation to ch while the job stays the
     * visible sender.
     */
    override val channel: SendChannel<Any?>
        get() = this

    /** The receiving side of the producer's channel. */
    val received: ReceiveChannel<Any?>
        get() = ch

    /**
     * Normal completion closes ch without a cause, so the receiver ends after draining what was
     * sent.
     */
    override fun onCompleted(value: Unit) {
        ch.close()
    }

    /**
     * Cancellation or failure closes ch with the cause, so a receiver sees that exception rather
     * than a normal end.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        ch.close(cause)
    }
}

/** Emits everything a producer sends. */
object FlowEmits {
    @JvmStatic
    suspend fun emitAllFrom(sink: FlowCollector<Any?>, producer: ProducerJob, consume: Boolean) {
        // emitAll reads received until it is closed, and cancels it if the collector fails.
        sink.emitAll(producer.received)
    }
}

// ---- kinds 11/12: a block run under a mutation guard, with a busy flag ----

/** The guard a MutationState runs blocks under. */
typealias MutationLock = MutationGuard

/** What a guarded block receives. */
typealias LockHolder = Any

/** A guard, the priority its blocks claim it with, and the flag that is true while one runs. */
class MutationState(
    @JvmField val lock: MutationGuard,
    @JvmField val priority: MutationPriority,
    @JvmField val busy: Any?,
)

/** Runs block(holder) under the guard, claimed with priority (MutatorMutex.mutateWith). */
class GuardedRun(
    private val holder: Any?,
    private val lock: MutationGuard,
    private val block: suspend (Any?) -> Unit,
    private val priority: MutationPriority,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The mutation is tied to the current Job; a scope without a Job fails here with
        // NullPointerException.
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        // The guard is claimed before lock.lock is awaited, so the claim is made even while
        // another block still holds the mutex.
        MutationGuard.claim(lock, mutation)
        // withLock holds lock.lock until the block returns or throws, and its result is returned
        // as Any?.
        return lock.lock.withLock {
            try {
                block(holder)
            } finally {
                // compareAndSet clears currentMutation only if it still holds this mutation, so a
                // newer claim made in the meantime is kept.
                lock.currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}

// ---- kind 20: waits for a pending value ----

/** A value that becomes available later. */
typealias PendingValue = kotlinx.coroutines.Deferred<Any?>

// ---- kind 23: a loop run in a scope ----

/** Something that loops in a scope with a configuration until cancelled. */
interface LoopRunner {
    suspend fun run(scope: CoroutineScope, config: LoopConfig)
}

/** The configuration of a LoopRunner's loop. */
interface LoopConfig

// ---- kind 17: global snapshot apply notifications (Compose's GlobalSnapshotManager) ----

/** Set when an apply notification is pending. */
object ApplyNotifier {
    @JvmField
    val pending = AtomicBoolean(false)
}

/** The global snapshot: whether it has changes, and sending them. */
object SnapshotGlobals {
    @JvmField
    val lock = Any()

    /** The global snapshot's view: modified is non-empty exactly when it has pending changes. */
    @JvmStatic
    val current: GlobalSnapshotView
        get() = GlobalSnapshotView

    /** Applies the global snapshot's changes and notifies the observers. */
    @JvmStatic
    fun advance() {
        Snapshot.sendApplyNotifications()
    }

    object GlobalSnapshotView {
        /**
         * A null result, not an empty set, stands for no pending changes, so callers test for
         * null.
         */
        val modified: Set<Any>?
            get() = if (Snapshot.current.hasPendingChanges()) setOf(Snapshot.current) else null
    }
}

// ---- kind 27: a state followed by an animated position (Compose's magnifier) ----

/** Reads a state's value (kind 1). */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    /**
     * Reading value inside snapshotFlow records the state as read, so a later change to it
     * triggers a new emission.
     */
    override fun invoke(): Any? = state.value
}

/** The body of a snapshot flow: emits the reader's value whenever the states it read change. */
class SnapshotFlowBody(
    private val reader: () -> Any?,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // snapshotFlow runs the reader again after each applied change and emits only values that
        // differ from the last one.
        snapshotFlow(reader).collect(collector)
    }
}

/** A flow that runs its body for each collector. */
class BlockFlow(private val body: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    /**
     * The body runs anew for every collector, so each collection starts its own snapshotFlow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        body(collector)
    }
}

// ---- kinds 7, 14, 15, 25, 26 (Compose scrolling and dragging) ----

/** Something a drag is performed on (a draggable state): perform runs the drag block. */
interface DragReceiver {
    suspend fun perform(block: (Any?) -> Unit)
}

/** A drag event (kind 14). */
typealias DragEvent = Any

/** What a drag block receives (kind 25). */
typealias DragScope = Any

/** The scope a ScopeAdapter's inner block runs with (kind 26). */
typealias OuterScope = Any

/** A velocity packed as a long (x high, y low bits), as Compose's Velocity. */
class PackedVelocity(@JvmField val packed: Long)

/** Velocity arithmetic on packed velocities. */
object VelocityMath {
    /**
     * Both components are scaled by the same factor; for example, (200, -50) times 0.5 gives (100,
     * -25), packed again by PackedOffset.of.
     */
    @JvmStatic
    fun times(velocity: Long, factor: Float): Long = PackedOffset.of(x(velocity) * factor, y(velocity) * factor)

    /**
     * The x and y readers unpack through PackedOffset, the same two-float layout that times packs
     * into.
     */
    @JvmStatic
    fun x(velocity: Long): Float = PackedOffset.x(velocity)

    @JvmStatic
    fun y(velocity: Long): Float = PackedOffset.y(velocity)
}

/** What runs when a drag stops: the scope and the velocity along the drag axis. */
fun interface DragStopHandler {
    suspend fun onStop(scope: CoroutineScope, velocity: Float)
}

/** A draggable node: the stop handler, whether the direction is reversed, and the axis. */
class DragNode(
    @JvmField val onStopped: DragStopHandler,
    @JvmField val reversed: Boolean,
    @JvmField val axis: androidx.compose.foundation.gestures.Orientation,
) {
    /** Dispatches one drag event. */
    fun dispatch(event: Any?) {}
}

/**
 * A block bound to two values: kind 7 removes a bring-into-view request from its queue (a
 * cancellation handler), kind 15 dispatches a drag event to its node, kind 5 runs a scope
 * adapter's inner block with a drag scope.
 */
class CapturingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // BringRequest does not override equals, so only the very object queued is removed.
            7 -> (first as BringRequestQueue).requests.remove(second as BringRequest)
            // Here the event is first and the node is second.
            15 -> (second as DragNode).dispatch(first)
            else -> {}
        }
    }
}

/** The drag block of kind 25: hands the drag scope to the adapter. */
class PairedLambda(private val kind: Int, private val scope: Any?, private val adapter: ScopeAdapter) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Whatever p1 holds, the call stores scope into the adapter's outerScope.
        adapter.outerScope = scope
    }
}

/** Binds an outer scope to the inner scope a block runs in. */
class ScopeAdapter(@JvmField val innerScope: Any?) {
    /**
     * Null until a PairedLambda stores a scope into it.
     */
    @JvmField
    var outerScope: Any? = null
}

/** The rectangle of a child to bring into view (left, top, right, bottom). */
class Area(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /**
     * The overlap of two rectangles: (0,0,10,10) with (5,5,20,20) gives (5,5,10,10). For
     * rectangles that do not meet, right ends up below left, so (0,0,1,1) with (2,2,3,3) gives
     * (2,2,1,1).
     */
    fun intersect(other: Area): Area = Area(
        maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom),
    )

    override fun equals(other: Any?): Boolean =
        other is Area && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    /**
     * Chains the four edges with the usual multiply-by-31 scheme, starting from left.
     */
    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()
}

/** The layout of the child to bring into view. */
typealias ChildLayout = Any

/** The bounds the child asks to show. */
typealias ChildBounds = Any

/** Computes the area of a child to bring into view (null when it has none). */
class ChildRectProvider(
    private val node: ScrollableNode,
    private val layout: Any?,
    private val bounds: Any?,
) {
    /**
     * Asks the node on every call, so the area reflects the layout at that moment; a null from
     * areaOf passes through.
     */
    fun compute(): Any? = node.areaOf(layout, bounds)
}

/** A queued bring-into-view request and the continuation waiting for it. */
class BringRequest(
    @JvmField val rectProvider: ChildRectProvider,
    @JvmField val continuation: CancellableContinuation<Unit>,
)

/** The queued requests of a viewport. */
class BringRequestQueue {
    @JvmField
    val requests = RequestList()
}

/** A list of requests with indexed insert. */
class RequestList {
    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    val size: Int
        get() = items.size

    /**
     * index must lie between 0 and size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    fun insert(index: Int, request: BringRequest) {
        items.add(index, request)
    }

    fun remove(request: BringRequest) {
        // Removes the first equal item, which for a BringRequest means the same object; a request
        // not in the list leaves it unchanged.
        items.remove(request)
    }
}

/** A scrollable's viewport: its queue of requests and its scroll animation. */
abstract class ScrollViewport {
    @JvmField
    val requestQueue = BringRequestQueue()

    /**
     * Starts false, and this class never changes it.
     */
    @JvmField
    var isAnimating: Boolean = false

    abstract fun isInView(area: Any?): Boolean

    abstract fun startAnimation(delayNanos: Long)
}

/** A scrollable node: its viewport and where a child is. */
abstract class ScrollableNode {
    abstract val viewport: ScrollViewport

    abstract fun areaOf(layout: Any?, bounds: Any?): Any?
}

// ---- the fallback kind: a block run with a value sink ----

/** A coroutine scope that also sends values to a sink. */
class SinkScope(@JvmField val sink: Any?, override val coroutineContext: CoroutineContext) : CoroutineScope

/** A slot a later value is stored in (kind 20). */
class PendingSlot {
    /**
     * Null until a value is stored.
     */
    @JvmField
    var value: Any? = null
}

/** Any callback DownloadStartTask hands on: a Supplier2 or a kotlin Function0 (see runCallback). */
typealias AnyCallback = Any

/**
 * A flow collector. StateCollector(3, position, scope): each new target of a magnifier moves the
 * animated position there (ShareFileCoroutine kind 1), launched in scope.
 */
class StateCollector private constructor(
    private val kind: Int,
    private val target: Any?,
    private val scope: CoroutineScope?,
) : FlowCollector<Any?> {
    /**
     * This form takes the position branch of emit, where scope is required to be non-null.
     */
    constructor(kind: Int, listener: AnimatedValueState, scope: CoroutineScope) : this(kind, listener as Any?, scope)

    /** Kind 1: counts a model's press, hover and focus interactions (the refs are its counters). */
    constructor(pressRef: Any?, hoverRef: Any?, focusRef: Any?, model: DialogModel, kind: Int) : this(kind, model as Any?, null)

    /**
     * The counters start at 0 and belong to this collector, so every collection counts from
     * scratch.
     */
    private var pressCount = 0
    private var hoverCount = 0
    private var focusCount = 0

    override suspend fun emit(value: Any?) {
        // A Release or Cancel lowers the press count, so after Press, Press, Release the count is
        // 1 and the model stays pressed.
        if (kind == 1) {
            when (value) {
                is androidx.compose.foundation.interaction.PressInteraction.Press -> pressCount++
                is androidx.compose.foundation.interaction.PressInteraction.Release,
                is androidx.compose.foundation.interaction.PressInteraction.Cancel -> pressCount--
                is androidx.compose.foundation.interaction.HoverInteraction.Enter -> hoverCount++
                is androidx.compose.foundation.interaction.HoverInteraction.Exit -> hoverCount--
                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focusCount++
                is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focusCount--
            }
            val model = target as DialogModel
            val pressed = pressCount > 0
            val hovered = hoverCount > 0
            val focused = focusCount > 0
            // The model is written and redrawn only when one of the three flags differs, so events
            // that leave the flags as they are cause no redraw.
            if (model.pressed != pressed || model.hovered != hovered || model.focused != focused) {
                model.pressed = pressed
                model.hovered = hovered
                model.focused = focused
                model.invalidateDraw()
            }
            return
        }
        // Values that are neither a PackedOffset nor a Long are dropped without launching
        // anything.
        val packed = when (value) {
            is PackedOffset -> value.packedValue
            is Long -> value
            else -> return
        }
        // Each accepted target starts its own ShareFileCoroutine in scope, and earlier ones are
        // not cancelled here.
        scope!!.launch(block = ShareFileCoroutine(target as AnimatedValueState, packed))
    }
}

/** A mutable Compose state (what DownloadStartTask kind 11 reads as ObservableValue). */
typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>

/** Sets the state's value (the Java-style call the suspend blocks use). */
fun androidx.compose.runtime.MutableState<Any?>.setValue(newValue: Any?) {
    // A plain assignment through the MutableState setter, so the snapshot system records the
    // change as usual.
    value = newValue
}

/** The channel a producer block sends to (DownloadStartTask's default kind; imported there as ValueSink). */
typealias ValueSinkChannel = kotlinx.coroutines.channels.SendChannel<Any?>
