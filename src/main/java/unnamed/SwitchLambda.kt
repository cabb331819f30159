/*
 * Implements a one-argument callback whose invoke casts first, second, third and the argument to
 * the types the chosen kind expects, so a mismatched kind or argument fails with
 * ClassCastException. Most branches act for their side effects and return Unit. Kinds 5, 6 and 12
 * run a raw Room query and return the mapped rows, kind 11 returns a disposable or null, and kind
 * 0 returns what its launch call gives back. The two secondary constructors fix kind 9 and kind 2.
 * File-local extensions at the end supply names some branches call, including a row mapper that
 * turns query rows into HomeItem objects.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obtezo.bbrowser.R

import module.search.SearchRec

import java.util.concurrent.CancellationException

import kotlin.math.abs
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.Job as CancellableTask
import unnamed.ViewModelImpl as SearchViewModel
import unnamed.ListResultCallback as ResultCallback

// One callback class shared by several unrelated call sites; kind selects the branch.
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 9 callback, placing the flag, start items and end items in first, second and
     * third.
     */
    constructor(
        flag: MutableFlag,
        startItems: ArrayList<*>,
        endItems: List<*>,
        unused: Boolean
    ) : this(flag, startItems, endItems, 9)

    /**
     * Builds the kind 2 callback with the node first, the job second and the session third; the
     * animator argument is not passed on.
     */
    constructor(
        node: ScrollIntoViewNode,
        animator: ScrollAnimator,
        task: CancellableTask,
        session: ScrollSession
    ) : this(node, task, session, 2)

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = first as SearchViewModel
                val value0 = second as kotlinx.coroutines.CoroutineDispatcher
                val callback = third as ResultCallback
                val it = value as List<*>

                // Launches ListLaunchBlock on the view model with the given dispatcher, handing it
                // the incoming list and the result callback.
                CoroutineBuilders.launch(viewModel, value0, ListLaunchBlock(1, null, it, callback), 2)
            }

            // Per animation frame, copies the frame into the animatable's internal state and
            // checks the frame value against clampToBounds. If clamping changed it, the clamped
            // value goes to both the animatable and the end state, the frame is marked not
            // running, its onCancel runs, and hasExpired is set; otherwise the frame is left as
            // is.
            1 -> {
                val animatable = first as AnimatedValueState
                val killMutationJob = second as AnimationEndState
                val hasExpired = third as BooleanHolder

                val event = value as AnimationFrameScope

                AnimationUpdates.updateState(event, animatable.internalState)
                val current = event.currentValue
                val targetValue = AnimatedValueState.clampToBounds(animatable, current.value)

                if (targetValue != current.value) {
                    animatable.internalState.valueState.value = targetValue
                    killMutationJob.valueState.value = targetValue
                    event.runningState.value = false
                    event.onCancel.invoke()

                    hasExpired.value = true
                }
                Unit
            }

            2 -> {
                val coordinator = first as ScrollIntoViewNode
                val continuation = second as CancellableTask
                val overscrollController = third as ScrollSession

                val offset = value as Float

                // direction is -1 unless reverseDirection is set, and the same factor is applied
                // again on the way back, so velocityLeft is compared in the same units as offset.
                val direction = if (coordinator.reverseDirection) 1f else -1f
                val logic = coordinator.scrollLogic
                val reason = logic.reverseIfNeeded(logic.floatToOffset(direction * offset))
                val state = overscrollController.state
                val availableVelocity = state.performScroll(state.scrollScope, reason, 1)
                // Example with reverseIfNeeded leaving values unchanged: offset 50 and
                // reverseDirection false request -50; if performScroll returns -30, velocityLeft
                // is 30, and since 30 < 50 the job is cancelled.
                val velocityLeft = logic.offsetToFloat(logic.reverseIfNeeded(availableVelocity)) * direction

                // Cancel when less than the requested distance was scrolled.
                if (abs(velocityLeft) < abs(offset)) {
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($velocityLeft < $offset)"
                    )
                    // initCause(null) fixes the cause as null, so any later initCause call on this
                    // exception throws IllegalStateException.
                    cancellation.initCause(null)
                    continuation.cancel(cancellation)
                }
                Unit
            }

            // Fills contentGroup with one entry per menu item, in list order, for actions,
            // classification entries and separators; items of any other type add nothing.
            3 -> {
                val menuItems = first as TextMenuItems
                val context = second as Context?
                val onDisambiguationClick = third as Closable
                val contentGroup = value as ContentGroup

                val items = menuItems.items as List<*>
                for (i in 0 until items.size) {
                    when (val item = items[i]) {
                        is TextMenuAction -> {
                            val label = LabelProvider(6, item)
                            var icon: ComposableContent? = null
                            // An icon slot is added only when the action has a non-zero icon
                            // resource.
                            if (item.icon != 0) {
                                icon = ComposableContent(-1930700965, true, MenuIconContent(0, item))
                            }
                            ContentGroup.addItem(
                                contentGroup,
                                label,
                                icon,
                                MenuActionClick(12, item, onDisambiguationClick),
                                6
                            )
                        }

                        is ClassificationEntry -> {
                            // Classification entries need API level P and a non-null context;
                            // without either they add nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context != null) {
                                val index = item.index
                                val classification = item.classification

                                // A negative index means the entry stands for the classification
                                // itself, with its label, its optional icon and a
                                // ClassificationClick using the context; otherwise index selects
                                // one of its RemoteActions.
                                if (index < 0) {
                                    val label = ClassificationLabel(9, classification)
                                    var icon: ComposableContent? = null
                                    val drawable = classification.icon
                                    if (drawable != null) {
                                        icon = ComposableContent(-1123224187, true, MenuIconContent(1, drawable))
                                    }
                                    ContentGroup.addItem(
                                        contentGroup,
                                        label,
                                        icon,
                                        ClassificationClick(6, context, classification),
                                        6
                                    )
                                } else {
                                    val action = classification.actions[index] as RemoteAction
                                    val hasNoIcon = index == 0
                                    val label = ClassificationLabel(10, action)
                                    var icon: ComposableContent? = null
                                    // The first action always gets an icon; later ones only when
                                    // shouldShowIcon returns true.
                                    if (hasNoIcon || action.shouldShowIcon()) {
                                        icon = ComposableContent(-1261173016, true, MenuIconContent(2, action))
                                    }
                                    ContentGroup.addItem(
                                        contentGroup,
                                        label,
                                        icon,
                                        RemoteActionClick(6, action),
                                        6
                                    )
                                }
                            }
                        }

                        is TextMenuSeparator -> contentGroup.entries.add(MenuDividers.divider)
                    }
                }
                Unit
            }

            4 -> {
                val loadStoreUseCase = first as DownloadDialogState
                val onSuccess = second as DownloadTask
                val onCancellation = third as String

                // Passes the dialog state, task and string to a DownloadStartTask started through
                // StringUtils.launch, with null in its second slot, and the branch returns Unit
                // without using the launch result.
                StringUtils.launch(DownloadStartTask(13, null, loadStoreUseCase, onSuccess, onCancellation) as Function2<Any?, Any?, Any?>)
                Unit
            }

            // Runs a raw Room query on the given connection: the statement is prepared from query,
            // bound by the raw query's binding function, stepped row by row with each row mapped
            // by cursorToTask, and returned as an ArrayList that is empty when no rows match.
            5 -> {
                val query = first as String
                val bUserQueries = second as androidx.room.RoomRawQuery
                val mapper = third as DownloadTaskDao
                val database = value as androidx.sqlite.SQLiteConnection

                val cursor = database.prepare(query)

                try {
                    bUserQueries.getBindingFunction().invoke(cursor)
                    val list = ArrayList<Any?>()
                    while (cursor.step()) {
                        list.add(mapper.cursorToTask(cursor))
                    }
                    list
                } finally {
                    // Runs even when binding or mapping throws, so the prepared statement is
                    // always closed before the branch exits.
                    cursor.close()
                }
            }

            // Same query flow as kind 5, with RecordMapper.readRow mapping each row.
            6 -> {
                val query = first as String
                val bUserQueries = second as androidx.room.RoomRawQuery
                val mapper = third as RecordMapper
                val database = value as androidx.sqlite.SQLiteConnection

                val cursor = database.prepare(query)
                try {
                    bUserQueries.getBindingFunction().invoke(cursor)
                    val list = ArrayList<Any?>()
                    while (cursor.step()) {
                        list.add(mapper.readRow(cursor))
                    }
                    list
                } finally {
                    cursor.close()
                }
            }

            // Makes history the only selected entry: every adapter item is cleared first and only
            // then is history set, so if history is among the items it ends up selected; swapping
            // the two steps would clear it again. Settings are marked modified before the adapter
            // refreshes.
            7 -> {
                val settings = first as BrowserSettings
                val adapter = second as HistoryAdapter
                val history = third as History

                settings.setModified(true)
                adapter.items.forEach { (it as History).selected = false }
                history.selected = true
                adapter.refresh()
                Unit
            }

            8 -> {
                // Builds a HistoryActionSheet only when the page is present, with a null title or
                // URL replaced by an empty string.
                val webpage = first as BookmarkHistoryPage?
                val adapter = second as HistoryAdapter
                val history = third as History

                if (webpage != null) {
                    HistoryActionSheet(webpage, adapter.hostContext(), history.title ?: "", history.url ?: "", history)
                }
                Unit
            }

            9 -> {
                val awareness = first as MutableFlag
                val startItems = second as ArrayList<*>
                val endItems = third as List<*>
                val source = value as LayoutPlaceable

                // isRtl stays true while the start items and then the end items are applied to the
                // placeable in list order, and is set back to false afterwards.
                source.isRtl = true
                for (i in 0 until startItems.size) {
                    (startItems[i] as ItemEntry).applyTo(source)
                }
                for (i in 0 until endItems.size) {
                    (endItems[i] as ItemEntry).applyTo(source)
                }
                source.isRtl = false
                awareness.value
                Unit
            }

            10 -> {
                // Six slots hold six labels; 网页信息 is kept out of the array and inserted at index 0
                // below, so the dialog lists six or seven entries.
                val str: Array<String?> = arrayOfNulls(5 + 1)
                val context = first as Context
                val view = second as View
                val holder = third as WebContent
                val mainView = value as BrowserTab2

                val 刷新 = context.getString(R.string.refresh)
                val 网页信息 = context.getString(R.string.网页信息)
                val 复制标题 = context.getString(R.string.复制标题)
                val 复制域名 = context.getString(R.string.复制域名)
                val 复制网站 = context.getString(R.string.复制网址)
                val 分享网址 = context.getString(R.string.分享网址)
                val 粘贴并访问 = context.getString(R.string.粘贴并访问)

                str[0] = 刷新
                str[1] = 复制标题
                str[2] = 复制域名
                str[3] = 复制网站
                str[4] = 分享网址
                str[5] = 粘贴并访问
                var arr = arrayListOf(*str)

                val iWebTab = mainView.currentWebView()
                // Page info is offered only when the page has a certificate.
                if (iWebTab?.certificate != null) {
                    arr.add(0, 网页信息)
                }

                val listHolder = ListHolder(view)
                listHolder.style = 1
                (listHolder.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, 1, false)
                // The handler receives every label, including 网页信息 even when it was not listed,
                // together with holder and context.
                listHolder.setItems(arr, ClipboardActionHandler(刷新, holder, 分享网址, 网页信息, 复制标题, 复制域名, 复制网站, 粘贴并访问, context))
                (listHolder.dialog as Dialog2).show()
                Unit
            }

            11 -> {
                val registry = first as StateHolderRegistry
                val key = second
                val node = third as RegistryEntry

                // Registers node under key only if the key is not yet registered; any saved state
                // for that key is dropped first, and a RegistryDisposable for the pair is
                // returned.
                val registries = registry.registries
                if (!registries.containsKey(key)) {
                    registry.savedStates.remove(key)
                    registries.set(key, node)
                    RegistryDisposable(registry, key, node)
                } else {
                    // A duplicate key is reported through ErrorHelper.illegalArgument, and the
                    // branch yields null if that call returns.
                    ErrorHelper.illegalArgument("Key ", key, " was used multiple times ")
                    null
                }
            }

            12 -> {
                val query = first as String
                val bUserQueries = second as androidx.room.RoomRawQuery
                val mapper = third as Config2
                val database = value as androidx.sqlite.SQLiteConnection

                val cursor = database.prepare(query)

                try {
                    bUserQueries.getBindingFunction().invoke(cursor)
                    val list = ArrayList<Any?>()
                    while (cursor.step()) {
                        list.add(mapper.readRow(cursor))
                    }
                    list
                } finally {
                    cursor.close()
                }
            }

            13 -> {
                // Shows search suggestions: when the item is expanded and the list is non-empty,
                // the container height becomes -2, ViewGroup.LayoutParams.WRAP_CONTENT, and the
                // search view requests layout; the adapter and layout manager are set in every
                // case.
                val state = first as SearchItemState
                val node = second as SearchRecViews
                val search = third as SearchRec
                val it = value as List<*>

                val hl = (state as SearchItemStateImpl)
                val isExpanded = hl.isExpanded()
                val data = hl.adapter
                if (isExpanded && !it.isEmpty()) {
                    val container = node.container
                    val lp = container.layoutParams as ViewGroup.LayoutParams
                    lp.height = -2
                    container.layoutParams = lp
                    search.requestLayout()
                }

                val recycler = node.recyclerView
                recycler.adapter = data.value as TextSuggestionAdapter
                // search.context!! throws if the view has no context.
                recycler.layoutManager = SearchRec.RowLimitFlexboxLayoutManager(search.context!!, 0)
                // The row count is maxRetries of the first section whose retryCount is 0, or 3
                // when no section matches; the list, passed through CompatUtils.maybeReverseList,
                // is limited with that count before reaching the adapter.
                val entry = SearchRec.configOf(search).sections
                    .firstOrNull { section -> (section as SearchSection).retryCount == 0 } as SearchSection?
                val maxRowCount = (entry?.maxRetries ?: 3)
                (data.value as TextSuggestionAdapter).updateItems(
                    ListUtils.limit(maxRowCount, CompatUtils.maybeReverseList(it))
                )
                Unit
            }

            else -> {
                // Every kind not matched above lands here and handles a selection drag against the
                // selectable's layout coordinates.
                val aGesture = first as SelectionDragState
                val shouldChange = second as IndexHolder
                val animatable = third as BooleanHolder

                val change = value as PointerChange

                val layoutTimeNanos = change.position
                val msg = aGesture.coordinatesSource

                // With no coordinates the change is still consumed and the flag set; with
                // coordinates, both happen only when they are attached and the registrar reports a
                // selection for selectableId, and otherwise the change is left untouched.
                val trackWidth = (msg as CoordinatesSource).get() as LayoutCoords?
                if (trackWidth != null) {
                    val lastAddedPid = aGesture.registrar as SelectionRegistrar
                    val lastAddedEvent = aGesture.selectableId
                    if (trackWidth.isAttached() && SelectionHelpers.hasSelection(lastAddedPid, lastAddedEvent)) {
                        // lastPosition moves to the new position only when notifyDrag returns
                        // true, so the next drag compares against the last position it accepted.
                        if (lastAddedPid.notifyDrag(trackWidth, layoutTimeNanos, aGesture.lastPosition, shouldChange, false))
                            aGesture.lastPosition = layoutTimeNanos
                        change.consume()
                        animatable.value = true
                    }
                } else {
                    change.consume()
                    animatable.value = true
                }
                Unit
            }
        }
    }
}

// ---- members the cases above use under other names (file-local) ----

/** The web view of the tab's current page. */
private fun BrowserTab2.currentWebView() = getWebView()

/** Whether the coordinates are attached to a layout. */
private fun LayoutCoordinates.isAttached(): Boolean = isAttached

/** One search_engine row of a query result (as the DAO's own queries read it). */
private fun Config2.readRow(statement: SQLiteStatement): HomeItem {
    // The text and long helpers return null when a column is absent (index below 0) or holds SQL
    // NULL; engineType then falls back to 0, while a missing weight leaves sortOrder null.
    val item = HomeItem()
    fun text(column: String): String? {
        val index = getColumnIndex(statement, column)
        return if (index < 0 || statement.isNull(index)) null else statement.getText(index)
    }
    fun long(column: String): Long? {
        val index = getColumnIndex(statement, column)
        return if (index < 0 || statement.isNull(index)) null else statement.getLong(index)
    }
    item.rowId = long("id")
    item.name = text("title")
    item.title = text("remark")
    item.url = text("url")
    // The urlListStr column is decoded through SearchEngineUrlConverter before being stored in
    // backgroundColor.
    item.backgroundColor = SearchEngineUrlConverter.decodeItems(text("urlListStr"))
    item.textColor = text("icon")
    item.group = text("sno")
    item.displayMode = (long("engineType") ?: 0L).toInt()
    item.createdAt = long("createTime")
    item.updatedAt = long("updateTime")
    item.lastUsed = long("categoryId")
    item.sortOrder = long("weight")?.toInt()
    return item
}
