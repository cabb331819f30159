/*
 * Runs one suspend job picked by an integer kind, casting the constructor's first, second and
 * third slots and the invoke argument to whatever that job expects. Most jobs do their database,
 * file or network work on the caller's dispatcher, then hand the results to a main-thread task
 * through withContext(Dispatchers.Main). Some kinds build on others: kind 12 wraps its block in a
 * kind 11 task, and kind 24 completes a deferred with a block's outcome. A kind paired with the
 * wrong slot layout fails only when invoke runs, with a ClassCastException, so each caller must
 * fill the slots the branch reads. Kind 8 saves the open windows under a shared mutex and uses the
 * companion filter to decide which tabs are kept.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.obtezo.bbrowser.APP
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import module.home.localhome.ui.HomeViewSettingActivity
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.coroutines.Continuation
import unnamed.AnyCallback as ResultCallback
import unnamed.CachedPage as HomeItem
import unnamed.JsBridge as ScriptBridge
import unnamed.AppDefaults as AppInfo
import unnamed.DownloadDialogState as DownloadRequest
import unnamed.DragReceiver as DragTarget
import unnamed.PendingSlot as ValueHolder
import unnamed.AnyMutableState as ObservableValue
import unnamed.ValueSinkChannel as ValueSink

/**
 * Suspend body shared by several callers; [kind] selects which one runs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DownloadStartTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Leaves first null, so it suits kinds that read only second and third, such as 11, 14, 15, 20
     * and the fallback branch.
     */
    constructor(kind: Int, second: Any?, third: Any?) : this(kind, null, second, third)

    /** The launch form Java callers use: kind, completion (unused), first, second, third. */
    constructor(kind: Int, completion: Continuation<*>?, first: Any?, second: Any?, third: Any?) :
        this(kind, first, second, third)

    /** The launch form for kinds that read only third: third, completion (unused), kind. */
    constructor(third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, null, null, third)

    /**
     * Leaves first and second null, so it fits only kinds that read nothing but third, such as 17.
     */
    constructor(third: Any?, kind: Int) : this(kind, null, null, third)

    /**
     * Fixes the kind at 24: second holds the deferred and third holds the block, so invoke
     * completes the deferred with the block's result or its failure.
     */
    constructor(
        deferred: CompletableDeferred<Any?>,
        block: suspend (Any?) -> Any?,
    ) : this(24, null, deferred, block)

    /**
     * Most kinds ignore the argument. Those that use it expect a CoroutineScope (9, 15, 23, 27 and
     * the fallback), a drag event or drag scope (14, 25), or an outer scope (26), or they pass it
     * straight to a block (11, 24).
     */
    override suspend fun invoke(argument: Any?) {
        when (kind) {
            // Emits the press event first, then runs the done callback only when one was given.
            0 -> {
                (first as InteractionSink).emit(second as PressEvent)
                (third as DoneCallback?)?.run()
            }
            1 -> {
                val view = third as BookmarkLookupView
                val url = first as String
                // When the URL has no bookmark, the main-thread task gets the value holder instead
                // of a bookmark. If the row is missing after the check passes, the method returns
                // without touching the view.
                if (!BookmarkDbs.get().containsUrl(url)) {
                    withContext(Dispatchers.Main, MainThreadTask(1, null, view, second as ValueHolder))
                    return
                }
                val dao = BookmarkDbs.get().bookmarkDao()
                val bookmark = SharedUtils.performSuspending(dao.database, true, false, QueryBlock(1, url)) as BookmarkEntity?
                    ?: return
                withContext(Dispatchers.Main, MainThreadTask(2, null, view, bookmark))
            }
            2 -> {
                val url = first as String
                val dao = HomeItemDbs.get().homeItemDao()
                var item = SharedUtils.performBlocking(dao.database, true, false, QueryBlock(8, url)) as HomeItem?
                if (item == null) {
                    HomeItemDbs.get()
                    item = HomeItem()
                    item.style = AppInfo.defaultStyle()
                    item.color = "#FFFFFF"
                    item.position = 0
                    item.iconPath = ""
                    item.createdAt = System.currentTimeMillis()
                    val uuid = UUID.randomUUID().toString()
                    // The id joins two numbers: the absolute hash of the UUID with its dashes
                    // removed, then the absolute hash of the current time. For example, hashes -52
                    // and 907 give "52907".
                    item.itemId = "" + abs(uuid.replace("-", "").replace("/", "").hashCode()) +
                        abs(System.currentTimeMillis().hashCode())
                    item.folderId = "0"
                    item.isFolder = false
                    item.title = second as String
                    item.url = url
                }
                withContext(Dispatchers.Main, MainThreadTask(3, null, item, third as HomeItemView))
            }
            3 -> {
                // Walks up the parent chain starting from the given id.
                val chain: MutableList<Any?> = ArrayList()
                // Each pass looks up the parent id of the previous row, or the starting id from
                // second on the first pass. The list therefore runs from the start row to its
                // topmost ancestor, and the loop ends at the first id that has no row.
                var current: BookmarkEntity? = null
                do {
                    val dao = BookmarkDbs.get().bookmarkDao()
                    val key = current?.parentId ?: (second as String)
                    current = dao.findById(key) as BookmarkEntity?
                    if (current != null) {
                        chain.add(current)
                    }
                } while (current != null)
                withContext(Dispatchers.Main, MainThreadTask(7, null, chain, third as BookmarkTreeView))
            }
            4 -> {
                val args = first as FolderArgs
                val db = BookmarkDbs.get()
                val folderId = args.folderId as String
                // Reads the folder's children through the shared query helper, then hands the
                // view, the children and the callback to the main thread.
                val children = SharedUtils.performSuspending(
                    db.bookmarkDao().database, true, false, QueryBlock(0, folderId),
                ) as List<*>
                withContext(
                    Dispatchers.Main,
                    ListMainThreadTask(1, null, second as BookmarkTreeView, children, third as ResultCallback),
                )
            }
            5 -> {
                val db = BookmarkDbs.get()
                val bookmark = first as BookmarkEntity
                val bookmarks = arrayListOf(bookmark)
                // launch returns at once, so the main-thread status update below can run before
                // the bookmark write finishes.
                SessionManager.shared.launch(block = BookmarkWriteTask(bookmarks, db, null))
                withContext(Dispatchers.Main, MainThreadTask(9, null, second as StatusView, third as ResultCallback))
            }
            6 -> {
                val importer = second as BookmarkImporter2
                // The inner catch turns any Exception into a ToastRunnable post plus a failure
                // flag. Only a Throwable that is not an Exception, or one thrown while posting,
                // reaches the outer catch, which reports state 2 and rethrows. The states are 0
                // for success, 1 for a handled failure and 2 for that case.
                val failed = try {
                    try {
                        BookmarkImporter2.importFromUri(importer, third as Uri)
                        false
                    } catch (e: Exception) {
                        val text = e.toString()
                        AppGlobals.mainHandler.post(ToastRunnable(3, text))
                        true
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main, ImportStateTask(null, importer, 2))
                    throw e
                }
                if (failed) {
                    withContext(Dispatchers.Main, ImportStateTask(null, importer, 1))
                } else {
                    withContext(Dispatchers.Main, ImportStateTask(null, importer, 0))
                }
            }
            7 -> {
                val node = first as ScrollableNode
                val viewport = node.viewport
                val provider = ChildRectProvider(node, second as ChildLayout, third as ChildBounds)
                // Suspends only when the child has an area and that area is not already in view.
                // Otherwise kind 7 returns at once.
                val rect = provider.compute() as Area?
                if (rect != null && !viewport.isInView(rect)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringRequest(provider, continuation)
                        val queue = viewport.requestQueue
                        val requests = queue.requests
                        // The area is computed again inside the suspension block. If it has
                        // vanished, the coroutine resumes immediately and nothing is queued.
                        val current = provider.compute() as Area?
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler, built from the queue and this request, is
                            // registered before the request is queued.
                            continuation.invokeOnCancellation(CapturingLambda(7, queue, request))
                            // The search runs from the newest request at the last index down to
                            // index 0. With an empty queue the range is empty and the search is
                            // skipped.
                            val range = 0 until requests.size
                            val lowest = range.first
                            var index = range.last
                            // Queues the request after the newest one whose area contains it.
                            val queued = run search@{
                                if (lowest <= index) {
                                    while (true) {
                                        val other = (requests.items[index] as BringRequest).rectProvider.compute() as Area?
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // The intersection equals the new area only when the
                                            // older area fully covers it. Example: with queue [A,
                                            // B] and the new area inside B, the request is
                                            // inserted at index 2, right after B.
                                            if (overlap == current) {
                                                index++
                                                requests.insert(index, request)
                                                return@search true
                                            }
                                            if (overlap != other) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call",
                                                )
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.items[index] as BringRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                false
                            }
                            if (!queued) {
                                // No queued area contains the new one, so the request goes to the
                                // front of the queue.
                                requests.insert(0, request)
                            }
                            // Starts the animation only when it is idle; an animation already
                            // running is left as is.
                            if (!viewport.isAnimating) {
                                viewport.startAnimation(0L)
                            }
                        }
                    }
                }
            }
            8 -> {
                val sessions = third as SessionManager
                val lock = sessions.saveLock as Mutex
                // The mutex serializes saves, so two concurrent kind 8 runs cannot interleave
                // their preference writes.
                lock.withLock {
                    try {
                        TabPrefs.lastIndex.set(sessions.currentTabIndex())
                        val windows = ArrayList<SavedWindow>()
                        // With saveAllTabs, every tab of every window is stored, taken from the
                        // window's snapshot when one exists and from its live pages otherwise.
                        // Without it, only each window's current tab is stored, at index 0.
                        val saveAllTabs = TabPrefs.saveAllTabs.get() as Boolean
                        val openWindows = sessions.windows as CopyOnWriteArrayList<BrowserWindow>
                        if (saveAllTabs) {
                            for (window in openWindows) {
                                val saved = SavedWindow()
                                val tabs = saved.tabs
                                val snapshot = window.snapshot
                                if (snapshot != null) {
                                    for (entry in snapshot.entries) {
                                        addTab(tabs, sessions, entry.tabId, entry.url ?: "", entry.title ?: "")
                                    }
                                    saved.currentIndex = window.snapshot!!.currentIndex
                                } else {
                                    for (page in window.pages()) {
                                        if (page is WebTab) {
                                            val options = page.options
                                            // Pages opened to view source are not saved.
                                            val isSourceView = if (options.extras?.containsKey("viewSource") == true) {
                                                // A page counts as source view only when its extras
                                                // map viewSource to a non-null value; a key mapped
                                                // to null does not count.
                                                options.extras?.get("viewSource") != null
                                            } else {
                                                false
                                            }
                                            if (isSourceView) {
                                                continue
                                            }
                                        }
                                        addTab(tabs, sessions, page.tabId(), page.pageUrl(), page.title)
                                    }
                                    // The live pager position becomes the saved index for this
                                    // window.
                                    saved.currentIndex = window.binding().pager.currentItem
                                }
                                windows.add(saved)
                            }
                        } else {
                            for (window in openWindows) {
                                val saved = SavedWindow()
                                addTab(saved.tabs, sessions, window.currentTabId(), window.currentUrl(), window.currentTitle())
                                saved.currentIndex = 0
                                windows.add(saved)
                            }
                        }
                        // The whole list replaces the stored value as one JSON array of windows.
                        TabPrefs.savedWindows.set(JsonSupport.json.encodeToString(kotlinx.serialization.builtins.ListSerializer(SavedWindow.Companion.serializer()), windows))
                    } catch (e: Exception) {
                        // Saving the tabs is best effort.
                    }
                }
            }
            9 -> {
                val scope = argument as CoroutineScope
                val sink = second as FlowSink
                val source = third as ChannelSource
                val context = source.context
                // An optional capacity falls back to the default buffered one.
                val capacity = if (source.capacity == -3) -2 else source.capacity
                val overflow = source.overflow
                val body = ProduceBody(source, null, 0)
                val channel = Channel<Any?>(capacity, overflow)
                // The producer runs in the scope's context merged with the source's context.
                // CoroutineStart.ATOMIC makes it begin running even if cancellation arrives first.
                val producerContext = scope.newCoroutineContext(context)
                val producer = ProducerJob(producerContext, channel)
                producer.start(CoroutineStart.ATOMIC, producer, body)
                // Forwards what the producer sends on the channel into the sink.
                FlowEmits.emitAllFrom(sink, producer, true)
            }
            10 -> {
                // Sends a JSON POST carrying the app version, device id, channel, OS release,
                // maker and model, and the supported ABIs; third is sent as the host header.
                val request = ApiRequest(
                    "https://telemetry.example/api/apm/log",
                    RequestMethod.POST,
                    BodyType.JSON,
                )
                request.params["versionCode"] = AppInfo.versionCode().toString()
                request.params["versionName"] = AppInfo.versionName()
                request.params["deviceId"] = first as String
                request.params["channel"] = second as String
                request.params["android"] = Build.VERSION.RELEASE
                request.params["model"] = Build.MANUFACTURER + " " + Build.MODEL
                // joinToString uses ", " as the separator, so two ABIs become a single
                // comma-separated value.
                request.params["abis"] = Build.SUPPORTED_ABIS.joinToString()
                request.headers.putAll(mapOf("host" to third as String))
                val call = request.build()
                ApiCall.send(call)
            }
            11 -> {
                // busy is true only while the block runs: finally clears it on success, failure or
                // cancellation.
                val busy = (second as MutationState).busy as ObservableValue
                busy.setValue(true)
                try {
                    (third as suspend (Any?) -> Any?)(argument)
                } finally {
                    busy.setValue(false)
                }
            }
            12 -> {
                val state = first as MutationState
                val lock = state.lock as MutationLock
                val priority = state.priority as MutationPriority
                val holder = second as LockHolder
                val guarded = DownloadStartTask(11, state, third)
                // The guarded work is a kind 11 task, so busy is toggled around it. coroutineScope
                // waits for everything GuardedRun starts before kind 12 returns.
                coroutineScope(GuardedRun(holder, lock, guarded, priority, null))
            }
            13 -> {
                val download = second as DownloadTask
                val request = first as DownloadRequest
                val payload = request.payload as InlineData?
                if (payload != null) {
                    // Flag 0 is Base64.DEFAULT.
                    val bytes = Base64.decode(payload.base64, 0)
                    val file = File(download.filePath)
                    FileOutputStream(file).use { it.write(bytes) }
                    download.state = 3
                    DownloadDbs.get().update(download)
                    Notices.show(
                        message = download.fileName + " \u4e0b\u8f7d\u5b8c\u6210",
                        actionText = "\u67e5\u770b",
                        onAction = NoticeAction(1),
                    )
                }
                // On the main thread the download service is started for the stored task
                // (SuspendTaskLambda stage 11), which also opens the download page when set to.
                withContext(Dispatchers.Main, SuspendTaskLambda(null, request, download) as suspend CoroutineScope.() -> Any?)
            }
            14 -> {
                val target = second as DragTarget
                val node = third as DragNode
                target.perform(CapturingLambda(15, argument as DragEvent, node))
            }
            15 -> {
                val node = second as DragNode
                val scope = argument as CoroutineScope
                val handler = node.onStopped
                // The velocity is negated for a reversed node, and only the component along the
                // node's axis is passed on. For example, (3, -8) reversed on the vertical axis
                // gives 8.
                val velocity = VelocityMath.times((third as PackedVelocity).packed, if (node.reversed) -1.0f else 1.0f)
                val axis = node.axis
                val amount = if (axis == Axis.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                handler.onStop(scope, amount)
            }
            16 -> {
                (first as InteractionSink).emit(second as HoverEvent)
                (third as DoneCallback?)?.run()
            }
            17 -> consumeApplySignals()
            18 -> applyScriptMenus()
            19 -> {
                val activity = first as HomeViewSettingActivity
                val context = APP.appContext
                val stream = context.contentResolver.openInputStream(second as Uri)
                // A missing stream or an undecodable image leaves the bitmap null, so iconName is
                // set to null rather than kept.
                val bitmap = stream?.use { BitmapFactory.decodeStream(it) }
                activity.backgroundBitmap = bitmap
                val path = if (bitmap == null) {
                    null
                } else {
                    // A random UUID names the PNG, so each pick is saved under a new file name.
                    ImageFiles.save(bitmap, ImageFiles.dir + "/" + UUID.randomUUID() + ".png")
                }
                activity.getSettings().iconName = path
                withContext(Dispatchers.Main, MainThreadTask(22, null, activity, third as BackgroundPreview))
            }
            20 -> {
                val holder = second as ValueHolder
                // Suspends until the pending value is ready, then stores it in the holder.
                holder.value = (third as PendingValue).await()
            }
            21 -> saveScriptAndReply()
            22 -> {
                // The reply is sent only after install returns. An install that throws skips the
                // reply, and the exception propagates.
                ScriptInstaller.install(first as String)
                (second as ScriptBridge).reply(third as JsonObject, "success")
            }
            23 -> runLoop(argument)
            24 -> completeDeferred(argument)
            25 -> runDragBlock(argument)
            26 -> bindScope(argument)
            27 -> collectState(argument)
            28 -> cacheDataUrlImage()
            else -> {
                // Any kind not listed runs second as a block, receiving a SinkScope built from the
                // sink in third and the caller's coroutine context.
                val scope = argument as CoroutineScope
                val block = second as suspend (Any?) -> Any?
                block(SinkScope(third as ValueSink, scope.coroutineContext))
            }
        }
    }

    /**
     * Each signal clears the pending flag before checking. The lock covers only the read of the
     * modified set, and advance runs outside it, only when something changed. consumeEach cancels
     * the channel if this loop fails.
     */
    private suspend fun consumeApplySignals() {
        (third as ReceiveChannel<*>).consumeEach {
            ApplyNotifier.pending.set(false)
            var hasChanges = false
            synchronized(SnapshotGlobals.lock) {
                val modified = SnapshotGlobals.current.modified
                if (modified != null && modified.isNotEmpty()) {
                    hasChanges = true
                }
            }
            if (hasChanges) {
                SnapshotGlobals.advance()
            }
        }
    }

    /**
     * The config maps each script id to an array of menu objects. Entries that are not objects are
     * dropped, and a missing name or id becomes an empty string.
     */
    private suspend fun applyScriptMenus() {
        val configJson = first as String
        val groups = second as ArrayList<ScriptMenuGroup>
        val view = third as ScriptMenuView
        runCatching {
            val config = JsonSupport.parseObject(configJson)
            if (config != null) {
                for (scriptId in config.keys) {
                    val entries = SharedUtils.optArray(config, scriptId)
                    val menus = if (entries != null) {
                        val items = entries.mapNotNull { SharedUtils.asObjectOrNull(it) }
                        ArrayList(
                            items.map { item ->
                                val options = SharedUtils.optObject(item, "accessKey")
                                val name = SharedUtils.optString(item, "name") ?: ""
                                val id = SharedUtils.optString(item, "id") ?: ""
                                val autoClose = if (options != null) {
                                    // autoClose defaults to true when accessKey or autoClose is
                                    // missing, or when its value is JSON null, an object or an
                                    // array. For example, {"autoClose":false} gives false, while
                                    // {"autoClose":[]} gives true.
                                    var element = options["autoClose"]
                                    if (element is JsonObject || element is JsonArray) {
                                        element = null
                                    }
                                    val value = if (element != null) {
                                        JsonSupport.json.decodeFromString<Boolean?>(element.toString())
                                    } else {
                                        null
                                    }
                                    value ?: true
                                } else {
                                    true
                                }
                                ScriptMenuItem(scriptId, name, id, autoClose = autoClose)
                            },
                        )
                    } else {
                        ArrayList()
                    }
                    // Ids with no matching group are parsed and then discarded. A matching group's
                    // menus are replaced, not merged.
                    val group = groups.firstOrNull { it.script?.scriptId == scriptId }
                    group?.menus = menus
                }
            }
            // Any failure skips the main-thread refresh and shows the exception's message through
            // Toasts, but only when there is a message.
            withContext(Dispatchers.Main, MainThreadTask(18, null, groups, view))
        }.exceptionOrNull()?.message?.let { Toasts.show(it, AppGlobals.mainHandler) }
    }

    private suspend fun saveScriptAndReply() {
        // Saves first, so the reply runs only after the script is stored; a save that throws skips
        // the reply.
        GmDbs.get().saveScript(first as UserScript)
        withContext(Dispatchers.Main, ScriptReplyTask(null, second as ScriptBridge, third as JsonObject, 0))
    }

    private suspend fun runLoop(argument: Any?) {
        (second as LoopRunner).run(argument as CoroutineScope, third as LoopConfig)
    }

    private suspend fun completeDeferred(argument: Any?) {
        val deferred = second as CompletableDeferred<Any?>
        // completeWith stores either the block's value or its exception, so waiters on the
        // deferred see that same failure and this call does not throw it.
        deferred.completeWith(runCatching { (third as suspend (Any?) -> Any?)(argument) })
    }

    private suspend fun runDragBlock(argument: Any?) {
        val target = second as DragTarget
        target.perform(PairedLambda(5, argument as DragScope, third as ScopeAdapter))
    }

    private suspend fun bindScope(argument: Any?) {
        val adapter = second as ScopeAdapter
        // The outer scope is set before the block runs, and the block receives the adapter's inner
        // scope.
        adapter.outerScope = argument as OuterScope
        (third as suspend (Any?) -> Any?)(adapter.innerScope)
    }

    private suspend fun collectState(argument: Any?) {
        val scope = argument as CoroutineScope
        // Collects a flow driven by reads of the observed state, feeding each value to the
        // listener in the caller's scope. It stays suspended for as long as the flow runs.
        val flow = BlockFlow(SnapshotFlowBody(StateReader(second as ObservedState, 1), null))
        flow.collect(StateCollector(3, third as StateListener, scope))
    }

    private suspend fun cacheDataUrlImage() {
        val dataUrl = third as String
        val result = runCatching {
            // Only text that starts with data:image and contains base64 is decoded. The payload is
            // the text after the first comma, up to any second comma, so
            // data:image/png;base64,AAAA yields AAAA.
            val bitmap = if (dataUrl.startsWith("data:image") && dataUrl.contains("base64")) {
                val bytes = Base64.decode(dataUrl.split(",")[1], 0)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                null
            }
            if (bitmap == null) {
                // A failed decode throws, so it joins the single failure path below.
                throw RuntimeException()
            }
            val cacheDir = AppGlobals.context().externalCacheDir
            // Without an external cache directory, the file path starts at the root, as in
            // /<millis>.png.
            val dirPath = if (cacheDir == null) "" else cacheDir.absolutePath
            val file = File(dirPath + "/" + System.currentTimeMillis() + ".png")
            BitmapFiles.save(bitmap, file, Bitmap.CompressFormat.PNG)
            // Both maps key the saved file by the full data URL.
            DataUrlImages.files[dataUrl] = file
            ImageShareHelper.fileCache[dataUrl] = file
        }
        // Any failure in decoding, writing or caching shows a single message on the main thread;
        // a saved image is shared from the cache.
        if (result.exceptionOrNull() != null) {
            withContext(Dispatchers.Main, MessageTask(2, null, 2))
        } else {
            withContext(Dispatchers.Main) { ImageShareHelper.shareImage(first as android.content.Context, null, dataUrl) }
        }
    }

    companion object {
        /** Adds a tab unless its id or url is missing or its id is excluded. */
        @JvmStatic
        fun addTab(
            list: MutableList<SavedTab>,
            sessions: SessionManager,
            id: Int?,
            url: String?,
            title: String?,
        ) {
            // Example: id 5 with url "a" is added unless 5 is in the excluded ids, and a null
            // title is still kept.
            if (id != null && url != null && !(sessions.excludedTabIds as IntArray).contains(id)) {
                list.add(SavedTab(id, url, title))
            }
        }
    }
}
