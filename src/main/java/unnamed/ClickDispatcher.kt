/*
 * Routes callbacks from many unrelated listener interfaces through one object. The constructor's
 * kind picks the branch of each override's when, and target is the object that branch acts on,
 * cast to the type that branch expects. The branches cover insets padding, long-press and click
 * menus for several list adapters, a drag-to-scroll thumb, list refreshes, camera shutdown, frame
 * decoding, jsoup text collection and a bottom sheet handle. A kind paired with the wrong target
 * fails with a ClassCastException at that branch's first cast. The private extensions after the
 * class give readable names to the target members those branches use.
 */
package unnamed
import androidx.viewbinding.ViewBindings

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.obtezo.bbrowser.R
import java.io.File
import java.util.ArrayList
import java.util.Queue
import java.util.concurrent.RejectedExecutionException
import kotlin.math.abs
import view.BarStub
import view.BrowserViewGroup
import view.M3Button
import view.M3Img
import view.M3Text
import android.view.Menu
import android.view.MenuItem
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import unnamed.BookmarkView as BookmarkFragment
import unnamed.PreviewImage as MimeEntry
import unnamed.AnchoredPopupMenu as b33
import unnamed.CameraSessionState as a20
import unnamed.RepeatingRequestCheck as u10
import unnamed.CameraRuntime as y50
import unnamed.SimpleFuture as ls1
import unnamed.CancellationFuture as zc3
import unnamed.CompleterFuture as n10
import unnamed.CompleterTag as t10
import unnamed.ShutdownStep as t9
import unnamed.FrameCounter as DataFlow
import org.jsoup.nodes.DataNode as yl0
import org.jsoup.nodes.Comment as ld0
import org.jsoup.nodes.CDataNode as o00

/**
 * Each override matches kind against the values it handles and sends every other value to its else
 * branch, so one kind can mean different targets in different overrides; build each instance with
 * a kind and target that match the methods it will actually receive.
 */
class ClickDispatcher(val kind: Int, val target: Any) :
    EventSource, OnItemLongClickListener, RefreshListener, lq2, ItemLongClickListener2,
    ViewClickListener, l10, ViewActionListener, jk, ImageAvailableListener, ResultMapper2 {

    /**
     * Kind 5 resizes a BarStub and every other kind pads a BrowserViewGroup; both return the same
     * sr they were given.
     */
    override fun C(view1: View, sr: sr4): sr4? {
        when (this.kind) {
            5 -> {
                val stub = this.target as BarStub

                // The layout params are rewritten only when the computed height differs, because
                // assigning layoutParams requests a new layout on every insets pass.
                val height_computed = stub.computeHeight()
                if (height_computed != stub.layoutParams.height) {
                    val lp = stub.layoutParams as ViewGroup.MarginLayoutParams
                    lp.height = height_computed
                    stub.layoutParams = lp
                }

                return sr
            }

            else -> {
                val group = this.target as BrowserViewGroup

                // b and b2 are read from the insets under two different keys and b3 is a flag from
                // the same insets; b is used below as a bottom padding in pixels.
                val insets = sr.a
                val b = insets.g(8).d
                val b2 = insets.g(519).d
                val b3 = insets.q(8)

                // The search bar is created and attached to the current tab stack's container the
                // first time insets arrive here; TabManager.instance must already exist or the !!
                // throws.
                if (SearchBar.instance == null) {
                    SearchBar.instance = EntityInserter.attachSearchBar(TabManager.instance!!.getTabStack().container)
                }

                // In overlay mode the group never gets bottom padding; the check skips a redundant
                // setPadding when the padding is already zero.
                if (SearchBar.instance!!.overlay) {

                    if (group.paddingBottom != 0) {
                        group.setPadding(0, 0, 0, 0)
                    }

                } else if (b <= b2) {
                    group.setPadding(0, 0, 0, 0)
                } else {
                    group.setPadding(0, 0, 0, b)
                }

                // doit is a one-shot flag: the current tab's webview gets applyInsets(null) once,
                // then the flag is cleared so later passes skip it.
                if (group.doit) {
                    (TabManager.instance.currentTab as TabManager2).getWebview()?.applyInsets(null)
                    group.doit = false
                }

                (TabManager.instance.currentTab as TabManager2).getWebview()?.setImeVisible(
                    if (b == 0) {
                        false
                    } else {
                        // The webview is told false whenever b is zero, otherwise the b3 flag.
                        b3
                    }
                )

                return sr
            }
        }
    }

    /**
     * The target's transform result is cast, so a ClassCastException follows if it is not a
     * ListenableFuture.
     */
    override fun apply(o: Any?): ListenableFuture {
        return (this.target as Destination2).transform(o) as ListenableFuture
    }

    override fun onResult(o: Any?) {
        // Each result takes the head of the supplier's queue and delivers o to it, so one result
        // serves exactly one waiting callback; with an empty queue poll gives null and the result
        // is dropped.
        val le = ((this.target as Supplier2).get() as Queue<*>).poll() as PendingCallback?
        le?.deliver(o)
    }

    override fun onItemLongClick(rq1: BaseAdapter2, view1: View, i: Int): Boolean {
        when (this.kind) {
            7 -> {
                val kg = this.target as PageManageAdapter

                // Actions with ids 2 to 5 are built, but only ids 3 and 4 are always in the list.
                val uv1 = TabAction()
                uv1.id = 2
                uv1.title = "关闭其他标签"
                val uv3 = TabAction()
                uv3.id = 3
                uv3.title = "复制标题"
                val uv4 = TabAction()
                uv4.id = 4
                uv4.title = "复制链接"
                val uv5 = TabAction()
                uv5.id = 5
                uv5.title = "查看标签内所有页面"
                val s = arrayListOf(uv3, uv4)
                // Action 2 goes first only when the adapter holds more than one item: one item
                // gives [3, 4], two items give [2, 3, 4].
                if (kg.items.size > 1) {
                    s.add(0, uv1)
                }
                // API 31 and later reach the vibrator through VibratorManager, older versions
                // through the plain vibrator service; either way a 50 ms one-shot at default
                // amplitude follows.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    val manager = MainHandler.appContext().getSystemService("vibrator_manager") as VibratorManager
                    manager.defaultVibrator
                } else {
                    UrlFormat.getService("vibrator") as Vibrator
                }
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
                // Action 5 is appended only when the pressed tab is the current tab, so the
                // current tab among three gives [2, 3, 4, 5].
                val uv6 = kg.items[i] as TabManager2
                if (CoroutineScopeUtil.isSame(
                        uv6,
                        TabManager.instance.currentTab as TabManager2
                    )
                ) {
                    s.add(uv5)
                }
                // The dialog shows the titles of s, and MenuItemClickHandler is given the same
                // list s, so dialog positions line up with the actions in s.
                val np1 = ListHolder(view1)
                np1.style = 1
                (np1.recyclerView as RecyclerView).layoutManager =
                    LinearLayoutManager(view1.context, RecyclerView.VERTICAL, false)
                val iq1 = TabActionHandler(uv1, uv6, kg, uv3, uv4, uv5, view1)
                np1.adapter().submitList(
                    ArrayList(s.map { it.title })
                )
                np1.adapter().itemClickListener = MenuItemClickHandler(s, np1, iq1, 1)
                (np1.dialog as Dialog2).show()
                return false
            }

            8 -> {
                val mu1 = this.target as BookmarkAdapter

                // A custom long-press handler on the adapter replaces the built-in menu entirely:
                // it runs and false is returned.
                val hu1 = mu1.items[i] as BookmarkEntity
                val handler = mu1.longClickHandler
                var result = false
                if (handler != null) {
                    handler.onLongClick(view1, hu1)
                } else {
                    // A null reference, or one whose fragment is gone, does not block the menu;
                    // only a live fragment in selection mode does.
                    val ref = mu1.fragmentRef
                    if (ref != null) {
                        val fragment = ref.get() as BookmarkFragment?
                        // No menu while the list is in selection mode
                        if (fragment != null && fragment.selectMode) {
                            return result
                        }
                    }
                    // BookmarkMenuAction2 receives the bookmark and a number from 0 to 3;
                    // BookmarkMenuAction also receives the adapter, and the move and select
                    // entries use other constructors.
                    val ji1 = MenuController(view1, null, 6)
                    ji1.addMenuItem(
                        AppContext.getString(R.string.new_tab_open),
                        BookmarkMenuAction2(
                            hu1, 0
                        )
                    )
                    ji1.addMenuItem(
                        AppContext.getString(R.string.backend_open),
                        BookmarkMenuAction2(
                            hu1, 1
                        )
                    )
                    ji1.addMenuItem(AppContext.getString(R.string.add_fav), BookmarkMenuAction2(hu1, 2))
                    ji1.addMenuItem(
                        AppContext.getString(R.string.add_desktop),
                        BookmarkMenuAction(
                            hu1, mu1, 1
                        )
                    )
                    ji1.addMenuItem(AppContext.getString(R.string.copy_link), BookmarkMenuAction2(hu1, 3))
                    ji1.addMenuItem(
                        AppContext.getString(R.string.edit),
                        BookmarkMenuAction(
                            hu1, mu1, 2
                        )
                    )
                    ji1.addMenuItem(
                        AppContext.getString(R.string.delete),
                        BookmarkMenuAction(
                            hu1, mu1, 3
                        )
                    )
                    ji1.addMenuItem(AppContext.getString(R.string.move), BookmarkMenuAction(mu1, hu1))
                    ji1.addMenuItem(
                        AppContext.getString(R.string.select),
                        BookmarkMenuAction3(
                            mu1, hu1, i, 0
                        )
                    )
                    // result becomes true only on this path, after the popup is shown.
                    ji1.showOrDismissPopup()
                    result = true
                }
                return result
            }

            23 -> {
                val rq2: BaseAdapter2 = this.target as MultiTypeViewAdapter

                // The pressed row is offered two string-resource choices; through the setItems
                // extension below, DispatchLambda2 receives the chosen string id.
                val holder = rq2.items[i] as MimeEntry
                val ws = DialogBuilder(rq2.context(), 14)
                ws.setItems(
                    arrayListOf(R.string.保存相册, R.string.分享),
                    DispatchLambda2(23, holder, rq2)
                )
                ws.show()

                return true
            }

            else -> {
                // Builds a close menu from the TabStack entries, dropping close_top for the first
                // row, close_bottom for the last row and close_other when there is only one row;
                // with a single row all three are dropped.
                val fp1: BaseAdapter2 = this.target as MultiTypeAdapter

                val yp = fp1.items[i] as WebContent

                val np1 = ListHolder(view1)
                np1.style = 1
                (np1.recyclerView as RecyclerView).layoutManager =
                    LinearLayoutManager(view1.context, RecyclerView.VERTICAL, false)

                val s = ArrayList<Any>()
                for (tabStack in TabStack.entries) {
                    if (i == 0 && tabStack == TabStack.close_top) continue
                    if (i == fp1.items.size - 1 && tabStack == TabStack.close_bottom) continue
                    if (fp1.items.size == 1 && tabStack == TabStack.close_other) continue
                    s.add(tabStack)
                }

                val x = ArrayList(s)
                // ItemLoadCallback is wrapped as the dialog's callback, and DispatchLambda, built
                // with the adapter and the pressed row, goes to MenuItemClickHandler together with
                // x.
                val duck_typing = ItemLoadCallback(25, fp1)
                val tp1 =
                    DispatchLambda(16, fp1, yp)
                np1.callback =
                    LabelCallback(0, duck_typing)

                np1.adapter().submitList(
                    ArrayList(x.map { it })
                )

                np1.adapter().itemClickListener = MenuItemClickHandler(x, np1, tp1, 0)
                (np1.dialog as Dialog2).show()
                return true
            }
        }
    }

    override fun onItemClick(rq1: BaseAdapter2, view1: View, i: Int) {
        when (this.kind) {
            1 -> {
                // Kind 1 anchors a popup at the clicked view and adds two fixed titles, each with
                // group, id and order 0, so they keep insertion order and PopupItemClickHandler
                // can tell them apart only by position.
                val bu1 = (this.target as InterceptRecordAdapter).items[i] as StoredEntry
                ArrayList<Any>()
                val b = b33(view1.context, view1)
                val iterable =
                    listOf("复制规则", "复制拦截链接")
                val z = SwitchLambda2(
                    0, bu1
                )
                for (s in iterable) {
                    b.a.a(0, 0, 0, s)
                }
                b.c =
                    PopupItemClickHandler(
                        18,
                        iterable,
                        z
                    )
                // Unless helper.b() is true, the popup is opened through helper.d; when helper.f
                // is null an IllegalStateException is thrown instead.
                val helper = b.b
                if (!helper.b()) {
                    if (helper.f != null) {
                        helper.d(0, 0, false, false)
                    } else {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                }
            }

            2 -> {
                // Every required child of the inflated dialog is looked up in a fixed order, and
                // i1 always holds the id being looked up, so the final NullPointerException names
                // the first missing one; if btn1 to btn4 exist but logo does not, the message
                // names logo.
                val ri1 = this.target as AppListAdapter
                val li1 = ri1.items[i] as AppInfoItem
                val view2 = LayoutInflater.from(ri1.context())
                    .inflate(R.layout.app_tool_dialog, null, false)
                var i1 = R.id.btn1
                val view3 = ViewBindings.findChildViewById(view2, R.id.btn1) as M3Button?
                if (view3 != null) {
                    i1 = R.id.btn2
                    val view4 = ViewBindings.findChildViewById(view2, R.id.btn2) as M3Button?
                    if (view4 != null) {
                        i1 = R.id.btn3
                        val view5 = ViewBindings.findChildViewById(view2, R.id.btn3) as M3Button?
                        if (view5 != null) {
                            i1 = R.id.btn4
                            val view6 = ViewBindings.findChildViewById(view2, R.id.btn4) as M3Button?
                            if (view6 != null) {
                                i1 = R.id.logo
                                val view7 = ViewBindings.findChildViewById(view2, R.id.logo) as M3Img?
                                if (view7 != null) {
                                    i1 = R.id.tt1
                                    val view8 = ViewBindings.findChildViewById(view2, R.id.tt1) as M3Text?
                                    if (view8 != null) {
                                        i1 = R.id.tvAbi
                                        val view9 = ViewBindings.findChildViewById(view2, R.id.tvAbi) as M3Text?
                                        if (view9 != null) {
                                            i1 = R.id.tvName
                                            val view10 = ViewBindings.findChildViewById(view2, R.id.tvName) as TextView?
                                            if (view10 != null) {
                                                i1 = R.id.tvPack
                                                val view11 = ViewBindings.findChildViewById(view2, R.id.tvPack) as TextView?
                                                if (view11 != null) {
                                                    i1 = R.id.tvSize
                                                    val view12 = ViewBindings.findChildViewById(view2, R.id.tvSize) as M3Text?
                                                    if (view12 != null) {
                                                        i1 = R.id.tvVersion
                                                        val view13 = ViewBindings.findChildViewById(view2, R.id.tvVersion) as M3Text?
                                                        if (view13 != null) {
                                                            // The views are filled only after all of them were
                                                            // found.
                                                            val compat = view2 as LinearLayoutCompat
                                                            view7.setImageDrawable(li1.icon.value as Drawable)
                                                            view10.text = li1.label()
                                                            view9.text = "ABI: " + (li1.abi.value as String)
                                                            view13.text =
                                                                "版本: " + (li1.versionName.value as String) + " (" + li1.versionCode.value + ")"
                                                            // A null applicationInfo or sourceDir falls back to
                                                            // an empty path rather than failing.
                                                            val sourceDir = li1.packageInfo.applicationInfo?.sourceDir ?: ""
                                                            view12.text =
                                                                "大小: " + IntrinsicsUtils.formatSize(File(sourceDir).length()) + "MB"
                                                            // minSdk and targetSdk are nullable and appear in
                                                            // the text as null when absent, following Kotlin
                                                            // string concatenation.
                                                            val minSdk = li1.minSdk.value as Int?
                                                            val targetSdk = li1.targetSdk.value as Int?
                                                            view8.text =
                                                                "minSdk:" + minSdk + "  targetSdk:" + targetSdk
                                                            view11.text = li1.packageName.value as String
                                                            // The package name and btn1 get AppInfoClickAction
                                                            // with modes 0 and 1; btn2 to btn4 get
                                                            // AppToolClickAction with modes 0 to 2, which also
                                                            // receives the adapter.
                                                            view11.setOnClickListener(AppInfoClickAction(li1, 0))
                                                            view3.setOnClickListener(AppInfoClickAction(li1, 1))
                                                            view4.setOnClickListener(AppToolClickAction(ri1, li1, 0))

                                                            view5.setOnClickListener(AppToolClickAction(ri1, li1, 1))

                                                            view6.setOnClickListener(AppToolClickAction(ri1, li1, 2))

                                                            // When the dialog builder is null, the dialog is
                                                            // shown without the custom view.
                                                            val ws3 = DialogBuilder(ri1.context(), 14)
                                                            val builder = ws3.builder
                                                            if (builder != null) {
                                                                builder.setView(compat)
                                                            }
                                                            ws3.show()
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view2.resources.getResourceName(i1))
            }

            4 -> {
                // The menu with open, share and copy path appears only while the log's file still
                // exists on disk; a click on a row whose file is gone does nothing.
                val rq2: BaseAdapter2 = this.target as BackupAdapter
                (rq2.items[i] as BackupLog).let { logEntry: BackupLog ->
                    if (File(logEntry.path)
                            .exists()
                    ) {
                        val ji1 = MenuController(view1, null, 6)
                        ji1.addMenuIds(
                            arrayListOf(
                                R.string.open,
                                R.string.share,
                                R.string.copy_path
                            ), MenuActionHandler2(0, rq2, logEntry)
                        )
                        ji1.showOrDismissPopup()
                    }
                }
            }

            21 -> {
                // The delete button of a card on the home page in edit mode (HomeBarAdapter's
                // child view del) takes that icon off the grid; its row is deleted from the home
                // database when edit mode ends (HomeView.exitEditMode stores the shown icons).
                rq1.removeAt(i)
            }

            16 -> {
                // Only directory rows react, through CoroutineTask below; a plain file or a row
                // with a null file is ignored.
                val rq2: BaseAdapter2 = this.target as FileListAdapter

                val l = rq2.items[i] as FileEntry
                if (l.file?.isDirectory == true) {
                    CoroutineScopeUtil.launchTask(
                        CoroutineTask(12, null, l, rq2)
                    )
                }
            }

            else -> {
                val fp1 = this.target as MultiTypeAdapter

                val entry_1 = fp1.items[i] as ScriptItemHolder
                // The row's expanded state is toggled and only that row is refreshed.
                entry_1.expanded = !entry_1.expanded
                fp1.refreshItem(i)
            }
        }
    }

    /**
     * A down on a visible thumb starts a drag at once. A move that began on the track and passes
     * touchSlop either drags from the thumb or jumps the thumb under the finger. Up or cancel ends
     * the drag. The return value is the dragging state after the event.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val dragController = this.target as DragController
        val view = dragController.thumb

        // When disabled nothing is recorded, not even lastY.
        if (!dragController.enabled) {
            return false
        }
        val event_x = event.x
        val event_y = event.y

        val bounds: Rect = dragController.bounds()
        when (event.action) {
            // ACTION_DOWN stores the down point for the slop checks; alpha above zero means the
            // thumb is visible, so a hidden thumb cannot be grabbed.
            0 -> {
                dragController.downX = event_x
                dragController.downY = event_y

                if ((view.alpha > 0.0f) && dragController.isInside(
                        view,
                        event_x, event_y
                    )
                ) {
                    dragController.startY = event_y
                    dragController.startOffset = dragController.offset
                    dragController.setDragging(true)
                }
            }

            // ACTION_MOVE: downY 100, event_y 130 and touchSlop 24 give a distance of 30, which
            // passes the slop, so dragging begins.
            2 -> {
                if (!dragController.dragging && dragController.isInside(
                        dragController.track,
                        dragController.downX,
                        dragController.downY
                    )
                ) {
                    val abs: Float = abs(event_y - dragController.downY)
                    if (abs > dragController.touchSlop) {
                        if (dragController.isInside(view, dragController.downX, dragController.downY)) {
                            // A down on the thumb uses the previous event's y as the baseline, so
                            // the thumb continues from where it is instead of jumping.
                            dragController.startY = dragController.lastY
                            dragController.startOffset = dragController.offset
                        } else {
                            // Center the thumb on the touch point
                            dragController.startY = event_y
                            val then = event_y - bounds.top
                            val _this = dragController.thumbHeight
                            // With event_y 500, bounds.top 100 and thumbHeight 60, the offset is
                            // 400 - 30 = 370.
                            val y = (then - _this / 2.0f).toInt()
                            dragController.startOffset = y
                            dragController.scrollTo(y)
                        }
                        dragController.setDragging(true)
                    }
                }
                if (dragController.dragging) {
                    // The offset follows the finger relative to the baseline: startOffset 370,
                    // startY 500 and event_y 540 scroll to 410.
                    dragController.scrollTo(dragController.startOffset + (event_y - dragController.startY).toInt())
                }
            }

            // ACTION_UP ends the drag; ACTION_CANCEL (3) does the same, and any other action only
            // updates lastY.
            1 -> dragController.setDragging(false)
            else -> if (event.action == 3) {
                dragController.setDragging(false)
            }
        }
        // lastY is updated on every event handled while enabled and is the baseline the move
        // branch uses when a drag starts from the thumb.
        dragController.lastY = event_y
        return dragController.dragging
    }

    /** RefreshListener: a list asks for more rows (the refresh cases below). */
    override fun onRefresh() {
        refresh()
    }

    /** A frame is available: the same as forwardEvent (kind 22 hands frames on to its target). */
    fun onImageAvailable(lq: CameraImageProxy) {
        forwardEvent(lq)
    }

    /**
     * Kind 3 reloads the backup logs, kind 18 starts a history query in the settings host's scope,
     * and any other kind loads the next page of the search panel.
     */
    override fun refresh() {
        when (this.kind) {
            3 -> {
                val lo1 = this.target as BackupLogFragment
                CoroutineScopeUtil.launchTask(
                    LoadJob(lo1, null, 0)
                )
            }

            18 -> {
                val ok = this.target as BrowserSettings
                CloseUtils.launch(
                    ok.host.scope.value, null, HistoryQueryJob(
                        ok, null, 1
                    ), 3
                )
            }

            else -> {
                val mw1 = this.target as SearchPanelController

                // The page counter is incremented before the job launches, so 1 becomes 2 for this
                // load.
                mw1.loadCount = mw1.loadCount + 1
                CoroutineScopeUtil.launchTask(VersionInfoJob(mw1, null, 13))
            }
        }
    }

    override fun i(k: k10): Any {
        when (this.kind) {
            11 -> {
                // Kind 11 runs RepeatingRequestCheck on the a.c executor; if that executor rejects
                // the task, k fails with a RuntimeException instead. A fixed label is returned in
                // both cases.
                val a = this.target as a20

                try {
                    a.c.execute(
                        u10(a, k, 0)
                    )
                } catch (unused: RejectedExecutionException) {
                    k.b(
                        RuntimeException(
                            "Unable to check if repeating request is available. Camera executor shut down."
                        )
                    )
                }
                return "isRepeatingRequestAvailable"
            }

            else -> {
                // Every other kind shuts the camera runtime down. The future is chosen under the
                // lock on a.a, and ShutdownStep 18 is then attached to it with k on executor y1.d.
                val y1 = this.target as y50

                y1.n.d()
                val a = y1.a

                val completableFuture = synchronized(a.a) {
                    val empty = a.b.isEmpty()
                    var future = a.d
                    // With no entries in a.b, the existing a.d is reused, or SimpleFuture.S when
                    // none was made.
                    if (empty) {
                        if (future == null) {
                            future = ls1.S
                        }
                    } else {
                        // The completer-backed future is made only once and kept in a.d, so a
                        // later call while entries remain reuses it instead of making a second
                        // one.
                        if (future == null) {
                            val k1 = k10()
                            k1.c = zc3()
                            val n = n10(k1)
                            future = n
                            k1.b = n
                            k1.a = t10::class.java

                            try {
                                // The inner synchronized takes a lock this thread already holds;
                                // JVM monitors are reentrant, so this does not deadlock.
                                synchronized(a.a) {
                                    a.e = k1
                                }
                                k1.a = "CameraRepository-deinit"
                            } catch (exception: Exception) {
                                n.b(exception)
                            }
                            a.d = n
                        }
                        // The entries are moved to a.c, ShutdownStep 17 is registered on each
                        // entry's future with a direct executor, and a.b is cleared, so a repeated
                        // call takes the empty path.
                        a.c.addAll(a.b.values)

                        for (y2 in a.b.values) {
                            y2.a().a(
                                t9(
                                    17, a, y2
                                ),
                                ChainBase.directExecutor()
                            )
                        }
                        a.b.clear()
                    }
                    future
                }
                completableFuture.a(
                    t9(
                        18, y1, k
                    ),
                    y1.d
                )
                return "CameraX shutdownInternal"
            }
        }
    }

    override fun forwardEvent(lq: CameraImageProxy) {
        when (this.kind) {
            6 -> {
                val sp1 = this.target as PreviewBinder
                // Frames are decoded only while scanning and not paused; lq is closed at the end
                // in every case.
                if (sp1.scanning && !sp1.paused) {
                    val g = sp1.decoder
                    if (g != null) {
                        val l = sp1.resultCallback
                        val deque = g.buffers
                        val atomicBoolean = g.allocated
                        if (!atomicBoolean.get()) {
                            // One YUV 4:2:0 frame: luma plane plus half-size chroma
                            val i = lq.width
                            val i3 = lq.height
                            // The buffer size covers luma plus two quarter-size chroma planes: 640
                            // by 480 gives 307200 + 76800 * 2 = 460800 bytes. It is allocated only
                            // while allocated is false.
                            deque.add(ByteArray((i * i3) + ((i * i3) / 4) * 2))
                            atomicBoolean.set(true)
                        }
                        // Buffers are taken out while decoding and put back after a miss or an
                        // exception; a hit keeps its buffer out and clears allocated, so the next
                        // frame allocates a new one. An empty deque skips the frame.
                        val poll = deque.poll()
                        if (poll != null) {
                            try {
                                val d = lq.imageInfo.rotationDegrees()
                                val i = lq.width
                                val i4 = lq.height
                                CloseUtils.readInto(lq, poll)
                                // For 90 or 270 degrees the luma is rotated clockwise: source row
                                // r, column c lands at row c, column h - 1 - r. With width 4 and
                                // height 2, row 0, column 1 goes to index 1 * 2 + 2 - 0 - 1 = 3.
                                // Decoding then gets width and height swapped.
                                val oz = if (!(d == 90 || d == 270)) {
                                    g.decode(poll, i, i4)
                                } else {
                                    // Rotate the luma plane by 90 degrees before decoding
                                    val bArr = ByteArray(poll.size)
                                    for (i5 in 0 until i4) {
                                        for (i6 in 0 until i) {
                                            bArr[(i6 * i4) + (i4 - i5) - 1] = poll[(i5 * i) + i6]
                                        }
                                    }
                                    g.decode(bArr, i4, i)
                                }
                                // The PreviewBinder held by resultCallback receives a ScanResult
                                // on a hit and null on a miss or an exception.
                                if (oz != null) {
                                    atomicBoolean.set(false)
                                    val p1 = ScanResult(oz)
                                    (l.target as PreviewBinder).resultData.k(p1)
                                } else {
                                    deque.add(poll)
                                    (l.target as PreviewBinder).resultData.k(null)
                                }
                            } catch (unused: Exception) {
                                deque.add(poll)
                                (l.target as PreviewBinder).resultData.k(null)
                            }
                        }
                    }
                }
                lq.close()
            }

            else -> {
                // The target dispatcher's onImageAvailable calls its own forwardEvent, so the
                // frame is handled by that dispatcher's kind.
                val sourceDispatcher = this.target as ClickDispatcher
                sourceDispatcher.onImageAvailable(lq)
            }
        }
    }

    override fun l(vn: vn2, i: Int) {
        // Appends the raw text of data nodes, comments and CDATA sections to the StringBuilder;
        // other node types add nothing, and the Int argument is not used.
        val sb = this.target as StringBuilder

        if (vn is yl0) {
            sb.append(vn.B())
        } else if (vn is ld0) {
            sb.append(vn.B())
        } else if (vn is o00) {
            sb.append(vn.B())
        }
    }

    override fun toggleSheetState(view: View): Boolean {
        // Without a BottomSheetBehavior up the parent chain, false is returned and nothing
        // changes.
        val view1 = this.target as BottomSheetDragHandleView
        val bottomSheetBehavior = view1.T
        if (bottomSheetBehavior == null) {
            return false
        }
        val z = bottomSheetBehavior.R
        val i = bottomSheetBehavior.D0
        val i3: Int
        // Collapsed (4) goes to expanded (3) when fitToContents is on, else half-expanded (6);
        // expanded goes to collapsed or half-expanded the same way. Any other state reads U from
        // the same behavior, whose state then is not collapsed, so the sheet goes to collapsed.
        if (i == 4) {
            i3 = if (z) 3 else 6
        } else if (i == 3) {
            i3 = if (z) 4 else 6
        } else {
            i3 = if (!view1.U) 4 else 3
        }
        bottomSheetBehavior.L(i3)
        return true
    }

    override fun incrementAndNotify(qr: CameraImageProxy2) {
        val df = this.target as DataFlow
        // The count is raised under the FrameCounter's lock, but process runs after the lock is
        // released, so processing does not block other counters.
        synchronized(df.lock) {
            df.imageCount++
        }
        df.process(qr)
    }
}

// ---- names the cases above use for members of their targets (file-local) ----

/** The bookmark list's custom long-press handler (its clickHandler: (view, bookmark)). */
private val BookmarkAdapter.longClickHandler: Function2<Any?, Any?, Any?>?
    get() = clickHandler as Function2<Any?, Any?, Any?>?

private fun Function2<Any?, Any?, Any?>.onLongClick(view: View, bookmark: BookmarkEntity) {
    // The bookmark and view are passed to the stored function as (view, bookmark), and its return
    // value is discarded.
    invoke(view, bookmark)
}

/** The page that shows the bookmark list (its selectionProvider). */
private val BookmarkAdapter.fragmentRef: Supplier2?
    get() = selectionProvider

private val BookmarkFragment.selectMode: Boolean
    get() = selectionMode

/** setItems with a DispatchLambda2 as the click action (it gets the chosen string id). */
private fun DialogBuilder.setItems(itemsRes: List<Int>, action: DispatchLambda2) {
    setItems(itemsRes) { action.invoke(it) }
}

/** Menu.add(groupId, itemId, order, title). */
private fun Menu.a(groupId: Int, itemId: Int, order: Int, title: CharSequence): MenuItem = add(groupId, itemId, order, title)

/**
 * Opens a folder of the file list (kind 16): lists entry's folder on the IO dispatcher (the ".."
 * row first, then folders before files, by name) and hands the rows to the adapter on the main
 * thread. A coroutine block for CoroutineScopeUtil.launchTask.
 */
private fun CoroutineTask(kind: Int, completion: Continuation<*>?, entry: FileEntry, adapter: BaseAdapter2): Function2<Any?, Any?, Any?> {
    // kind and completion are not used; the block runs on whatever dispatcher launchTask gives and
    // switches to Main only for setList.
    val block: suspend (CoroutineScope) -> Unit = {
        val rows = ArrayList<Any?>()
        rows.add(FileEntry(null, 2))
        val files = entry.file?.listFiles()
        if (files != null) {
            // Reached only when listFiles is non-null; it returns null when the path is not a
            // readable folder, and then the adapter gets only the first row.
            val entries = ArrayList<Any?>(files.map { FileEntry(it) })
            entries.sortWith(SelectorComparator(0, SortSelector(18)))
            rows.addAll(entries)
        }
        withContext(Dispatchers.Main) {
            adapter.setList(rows)
        }
    }
    // The suspend lambda is cast to a plain two-argument function type, which is how Kotlin
    // represents it on the JVM: scope plus continuation.
    return block as Function2<Any?, Any?, Any?>
}

/** CloseUtils.launch for a coroutine body written as a suspend function object. */
private fun CloseUtils.launch(scope: Any?, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
    launch(scope, context, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, mask)

/** The page of the history search that is loaded last (pages start at 1). */
private var SearchPanelController.loadCount: Int
    get() = viewState
    set(value) {
        viewState = value
    }

/** A completer for a future made in place (the camera's callback-to-future copy). */
private fun k10(): SimpleCompleter = SimpleCompleter()

/** Completes the completer with an error. */
private fun CallbackToFutureAdapter.Completer<Any?>.b(failure: Throwable): Boolean = setException(failure)

/** The rotation of the frame, in degrees (the info's kind). */
private fun TimedValueSource.rotationDegrees(): Int = kind()

/**
 * Copies the luma plane of the reader's latest frame into buffer (the rest, the chroma part, is
 * left as it is); nothing when the reader has no frame.
 */
private fun CloseUtils.readInto(reader: CameraImageProxy, buffer: ByteArray) {
    val frame = reader.acquireLatestImage2() ?: return
    try {
        // A frame that is not an ImageProxyImpl, or has no image, leaves the buffer unchanged, and
        // finally still closes the frame.
        val planes = (frame as? ImageProxyImpl)?.image?.planes ?: return
        val luma = planes[0].buffer
        luma.rewind()
        // At most buffer.size bytes are copied, so a smaller plane fills only the front: a
        // 460800-byte buffer and a 307200-byte plane copy 307200 bytes.
        luma.get(buffer, 0, minOf(buffer.size, luma.remaining()))
    } finally {
        frame.close()
    }
}

/** jsoup: the data of a data node, the text of a comment, the text of a CDATA section. */
private fun yl0.B(): String = wholeData
private fun ld0.B(): String = data
private fun o00.B(): String = wholeText

/** The BottomSheetBehavior of the sheet the handle sits in, or null. */
private val BottomSheetDragHandleView.T: BottomSheetBehavior<*>?
    get() {
        // Walks up from the handle through its parents until a view's CoordinatorLayout params
        // carry a BottomSheetBehavior; reaching the top of the hierarchy gives null.
        var view: View? = this
        while (view != null) {
            val params = view.layoutParams
            if (params is CoordinatorLayout.LayoutParams && params.behavior is BottomSheetBehavior<*>) {
                return params.behavior as BottomSheetBehavior<*>
            }
            view = view.parent as? View
        }
        return null
    }

/** Whether the sheet was collapsed last (a tap then expands it). */
private val BottomSheetDragHandleView.U: Boolean
    get() = T?.state == BottomSheetBehavior.STATE_COLLAPSED

/**
 * When fitToContents is on, the toggle skips the half-expanded state.
 */
private val BottomSheetBehavior<*>.R: Boolean
    get() = isFitToContents

private val BottomSheetBehavior<*>.D0: Int
    get() = state

private fun BottomSheetBehavior<*>.L(newState: Int) {
    state = newState
}
