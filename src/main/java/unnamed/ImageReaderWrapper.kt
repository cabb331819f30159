/*
 * Bundles several unrelated roles in one class that share the fields target, paused and lock,
 * whose meaning depends on which constructor or caller set them up. Built with a context, it opens
 * a dialog listing BrowserTab entries under five category tabs. Built with an ImageReader, it
 * forwards reader calls under a private monitor and wraps each acquired image in ImageProxyImpl.
 * As a permission callback it reports the grant result to target. As the page-manager singleton
 * from getInstance it shows the open browser tabs in a bottom dialog kept in lock, which
 * dismissDialog closes so that showPageManager may open it again; the companion also matches
 * DynamicRange values against fully specified candidates and narrows a constraint set.
 */
package unnamed
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AppCompatActivity as Activity2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.Surface
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.obtezo.bbrowser.R
import module.pagemanage.layoutmanager.MyGridLayoutManager
import module.pagemanage.layoutmanager.MyLinearLayoutManager
import view.BottomDialogViewLinearLayoutCompat
import view.Column
import view.MyImageViewCompat
import view.MyLinearLayoutCompat
import view.Rec
import view.Scroll
import view.Tab
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor

class ImageReaderWrapper constructor() : CameraImageProxy, PermissionCallback {
    /**
     * Role-dependent slot: the Context in the dialog constructor, the ImageReader in the reader
     * constructor, a GrantResultCallback for permission results, or the PageManageAdapter once
     * showPageManager has run.
     */
    @JvmField var target: Any? = null
    /**
     * Also role-dependent: the dialog constructor's isDialog flag, whether permission results also
     * show UI, and for the page manager a guard that is true while its dialog is up. In the reader
     * role it is true while no image listener is installed.
     */
    @JvmField var paused = false
    /**
     * Monitor for every reader call in the reader role; the callback in the dialog constructor, a
     * TaggedHolder for permission dialogs, and the shown Dialog2 in the page-manager role. Reader
     * methods dereference it with !!, so they throw if it was never set.
     */
    @JvmField var lock: Any? = null
    // The page manager's Dismissible, closed after the close-all button closed every tab (null: none).
    @JvmField var listener: Any? = null

    /**
     * Builds and immediately shows the element picker dialog; throws NullPointerException, after
     * logging the resource name, when the inflated layout lacks rec2, s1 or tab.
     */
    constructor(c: Context, isDialog: Boolean, callback: (Any?) -> Any?) : this() {
        target = c
        paused = isDialog
        lock = callback

        val nav3 = LayoutInflater.from(c)
            .inflate(R.layout.nav3_is, null, false)

        val rec = ViewBindings.findChildViewById<android.view.View>(nav3, R.id.rec2) as Rec? ?: run {
            Logger2.error("Missing required view with ID: ${nav3.getResources().getResourceName(R.id.rec2)}")
            throw NullPointerException()
        }

        val s1 = ViewBindings.findChildViewById<android.view.View>(nav3, R.id.s1) as Scroll? ?: run {
            Logger2.error("Missing required view with ID: ${nav3.getResources().getResourceName(R.id.s1)}")
            throw NullPointerException()
        }

        val tab = ViewBindings.findChildViewById<android.view.View>(nav3, R.id.tab) as Tab? ?: run {
            Logger2.error("Missing required view with ID: ${nav3.getResources().getResourceName(R.id.tab)}")
            throw NullPointerException()
        }
        val bind = BindingPanel(nav3 as Column, rec, s1, tab)

        // Sets the scroll area to half the current window height, e.g. window bounds 2400 px tall
        // give a 1200 px list area.
        val lp = s1.layoutParams.apply {
            height = (StringFormat.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .currentWindowMetrics
                .bounds.height().div(2)
        }
        s1.layoutParams = lp

        val zj = Dialog2(bind, c)

        // advanced is a copy of all with the simple and search-box entries removed, so simple,
        // searchBox and advanced split all between them, and stub appears both in advanced and in
        // special.
        val all = BrowserTab.entries.toMutableList()
        val simple = arrayListOf(
            BrowserTab.ua, BrowserTab.gm_menu, BrowserTab.ad_mark, BrowserTab.view_source, BrowserTab.console,
            BrowserTab.see_cookie
        )

        val searchBox = arrayListOf(
            BrowserTab.search_box_1,
            BrowserTab.search_box_2,
            BrowserTab.search_box_3,
            BrowserTab.search_box_4,
        )

        val advanced = all.toMutableList().also {
            it.removeAll(simple)
            it.removeAll(searchBox)
        }
        val special = arrayListOf(BrowserTab.stub)

        // Tabs are added in this order, so each tab's position equals its index in this list.
        val listTab = listOf(
            TabItem("全部", all),
            TabItem("搜索框", searchBox),
            TabItem("常规", advanced),
            TabItem("高级", simple),
            TabItem("特殊", special)
        )
        listTab.forEach { j ->
            val b1 = tab.newTab()
            b1.setText(j.title)
            // Only the first added tab is selected on creation, since tabCount is 0 just for that
            // one.
            tab.addTab(b1, tab.tabCount == 0)
        }

        val rq1 = MultiTypeViewAdapter(5)
        rq1.setOnItemClickListener(ItemBinder(rq1, this, zj, 7))
        // Flexbox direction 0 is a row, so items wrap left to right, and FLEX_START keeps each
        // item at the start of its line instead of stretching it.
        rec.layoutManager = FlexboxLayoutManager(target as Context, 0)
            .apply {
                alignItems = com.google.android.flexbox.AlignItems.FLEX_START
            }
        rec.adapter = rq1

        tab.addOnTabSelectedListener(TabSelectListener(1, listTab, rq1))
        // The list is filled explicitly with the first category's items, so the dialog opens
        // showing all entries whether or not the listener fires for this selection.
        tab.selectTab(tab.getTabAt(0), true)
        rq1.submitList(listTab[0].items)

        zj.dialog.show()
    }

    /**
     * Reader role: lock becomes a fresh private monitor and paused starts true because no image
     * listener is installed yet.
     */
    constructor(imageReader: ImageReader) : this() {
        lock = Any()
        paused = true
        target = imageReader
    }

    override fun getWidth2(): Int {
        // Every reader accessor holds lock, so calls from different threads never interleave with
        // close or listener changes on the same reader.
        return synchronized(lock!!) {
            (target as ImageReader).width
        }
    }

    override fun getHeight2(): Int {
        return synchronized(lock!!) {
            (target as ImageReader).height
        }
    }

    override fun close() {
        synchronized(lock!!) {
            (target as ImageReader).close()
        }
    }

    /**
     * Returns the next queued image wrapped, or null when the reader has none or reports that its
     * context is not initialized; any other RuntimeException propagates.
     */
    override fun acquireNextImage2(): ImageFrame? {
        synchronized(lock!!) {
            val image = try {
                (target as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                // Only this exact message text is turned into null; an exception with any other
                // message is rethrown.
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }

            if (image != null) {
                return ImageProxyImpl(image)
            } else {
                return null
            }
        }
    }

    /**
     * In this role target must be a GrantResultCallback, and lock a TaggedHolder whose activity is
     * an AppCompatActivity whenever the dialog is shown; paused decides whether any UI appears.
     */
    override fun onDenied(pe: ArrayList<String>, fg: Boolean) {
        val c = lock as TaggedHolder?
        if (paused) {
            // When fg is true the dialog tells the user the permission was permanently refused and
            // offers a button to go to settings; otherwise only a warning toast is posted on the
            // main handler.
            if (fg) {
                val ws = DialogBuilder(Objects.requireNonNull(c!!.activity as Activity2), 14)
                ws.setTitle("提示")
                ws.setMessage("你已经永久拒绝授权应用权限，为了应用正常运行，请手动前往设置授予权限")
                ws.setNeutralButton(DispatchLambda(25, c, pe), "前往")
                ws.show()
            } else {
                AppendUtil.showToast("部分权限未正常授予,应用无法正常工作！", AppContext.mainHandler)
            }
        }
        (target as GrantResultCallback).onResult(false)
    }

    override fun getFormat(): Int {
        return synchronized(lock!!) {
            (target as ImageReader).imageFormat
        }
    }

    /**
     * p2 decides the reported result; a partial grant reports false and, when paused is set, also
     * posts the same warning toast that onDenied uses.
     */
    override fun onGranted(p1: ArrayList<String>, p2: Boolean) {
        val arc = target as GrantResultCallback
        if (p2) {
            arc.onResult(true)
        } else {
            arc.onResult(false)
            if (paused) {
                AppendUtil.showToast("部分权限未正常授予,应用无法正常工作！", AppContext.mainHandler)
            }
        }
    }

    override fun getSurface(): Surface {
        return synchronized(lock!!) {
            (target as ImageReader).surface
        }
    }

    /**
     * Removing the listener under lock means no availability callback stays registered once this
     * returns; paused records that none is installed.
     */
    override fun discardBuffers() {
        synchronized(lock!!) {
            paused = true
            (target as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Callbacks are registered on the main handler, and ImageAvailableCallback receives this
     * wrapper, the caller's executor and listener; paused is cleared first under the same lock.
     */
    override fun setImageListener(pr: ImageAvailableListener, executor: Executor) {
        synchronized(lock!!) {
            paused = false
            val va1 = ImageAvailableCallback(this, executor, pr)
            (target as ImageReader).setOnImageAvailableListener(
                va1,
                AppContext.mainHandler
            )
        }
    }

    override fun getMaxImages2(): Int {
        return synchronized(lock!!) {
            (target as ImageReader).maxImages
        }
    }

    /**
     * Same null rule as acquireNextImage2, but asks the reader for the newest image, which drops
     * older queued ones.
     */
    override fun acquireLatestImage2(): ImageFrame? {
        return synchronized(lock!!) {
            val image = try {
                (target as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }

            if (image != null) {
                ImageProxyImpl(image)
            } else {
                null
            }
        }
    }

    /**
     * Notifies the adapter that the tab at the end of TabManager's list was inserted, e.g. 4 tabs
     * give position 3; does nothing when target is null.
     */
    fun selectLastItem() {
        val v = target as PageManageAdapter?
        if (v != null) {
            val i = TabManager.instance
            v.notifyItemInserted((i.tabList as List<*>).size - 1)
        }
    }

    /**
     * Closes the tab at position i and updates the adapter. viewType and the tapped item are read
     * before closeTab, so the later checks see the state before the tab was removed.
     */
    fun onItemSelected(i: Int) {
        val rq1 = (target as PageManageAdapter?)
        val j = rq1?.viewType

        val rq2 = target as PageManageAdapter?
        val uv = rq2?.items?.get(i) as TabManager2?
        val i1 = TabManager.instance
        // currentTab!! throws if TabManager has no current tab.
        val d = i1.currentTab!!
        // When the closed tab was the current one, the current index moves, so the item now at
        // currentTabIndex is redrawn as well as the removal being animated.
        if(StringUtils.areEqual(uv,d)){
            val i2 = TabManager.instance
            i2.closeTab(i)
            val v = target as PageManageAdapter?
            v?.notifyItemRemoved(i)

            val v1 = target as PageManageAdapter?
            if(v1!=null){
                val i3 = TabManager.instance
                v1.notifyItemChanged(i3.currentTabIndex())
            }
        }else{
            val i2 = TabManager.instance
            i2.closeTab(i)
            val v = target as PageManageAdapter?
            v?.notifyItemRemoved(i)
        }

        // In grid mode (viewType 1) the dialog is dismissed once just one tab remains, e.g. after
        // closing one of two tabs.
        if (j == 1) {
            val i2 = TabManager.instance
            if((i2.tabList as List<*>).size==1){
                dismissDialog(this)
            }
        }
    }

    /**
     * paused blocks opening a second page manager while one is showing; dismissDialog clears it.
     */
    fun showPageManager() {
        if (paused) {
            return
        }
        paused = true
        val it = LayoutInflater.from(StringUtils.getContext())
            .inflate(R.layout.pagemanage_bottom_popup_window, null, false)

        // Each required view, when missing, is logged and the method returns early without showing
        // anything.
        val btn1 = ViewBindings.findChildViewById<android.view.View>(it, R.id.add) as FrameLayout?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.add)}")

        ViewBindings.findChildViewById<android.view.View>(it, R.id.addicon) as MyImageViewCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.addicon)}")

        val backBtn = ViewBindings.findChildViewById<android.view.View>(it, R.id.back) as FrameLayout?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.back)}")

        ViewBindings.findChildViewById<android.view.View>(it, R.id.backicon) as MyImageViewCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.backicon)}")

        ViewBindings.findChildViewById<android.view.View>(it, R.id.iconp) as MyLinearLayoutCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.iconp)}")

        ViewBindings.findChildViewById<android.view.View>(it, R.id.pagemanageview) as BottomDialogViewLinearLayoutCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.pagemanageview)}")

        val rec = ViewBindings.findChildViewById<android.view.View>(it, R.id.rec) as RecyclerView?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.rec)}")

        val removeAll = ViewBindings.findChildViewById<android.view.View>(it, R.id.removeAll) as FrameLayout?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.removeAll)}")

        ViewBindings.findChildViewById<android.view.View>(it, R.id.removeAllIcon) as MyImageViewCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.removeAllIcon)}")

        val toggle = ViewBindings.findChildViewById<android.view.View>(it, R.id.toggle) as MyImageViewCompat?
            ?: return Logger2.error("Missing required view with ID: ${it.getResources().getResourceName(R.id.toggle)}")

        val bind = PageManageViews(it as FrameLayout, btn1, backBtn, rec, removeAll, toggle)
        val pd = ViewSetupTask(bind, this, 1)
        val z = SettingsKeys.pageManageLayoutType
        // Layout type 1 gives a two-column grid with adapter viewType 1; any other value gives the
        // list form with viewType 0, which also scrolls to the current tab and sets
        // DefaultItemAnimator.
        when ((z.get() as Number).toInt()) {
            1 -> {
                target = PageManageAdapter(1).apply {
                    setOnItemClickListener(Logger2(6))
                    itemLongClickListener = ClickDispatcher(7, this)
                }
                rec.layoutManager = MyGridLayoutManager(StringUtils.getContext(), 2)
                rec.adapter = target as PageManageAdapter?
                val rq1 = (target as PageManageAdapter?)
                if (rq1 != null) {
                    val i = TabManager.instance
                    rq1.submitList(i.tabList as MutableList<Any?>)
                }
                pd.get()
            }
            else -> {
                target = PageManageAdapter(0).apply {
                    setOnItemClickListener(Logger2(6))
                    itemLongClickListener = ClickDispatcher(7, this)
                }
                rec.layoutManager = MyLinearLayoutManager(StringUtils.getContext(), 1)
                rec.adapter = target as PageManageAdapter?
                val rq1 = (target as PageManageAdapter?)
                if (rq1 != null) {
                    val i = TabManager.instance
                    rq1.submitList(i.tabList as MutableList<Any?>)
                }
                val i = TabManager.instance
                val t: Int = i.currentTabIndex()
                rec.scrollToPosition(t)

                rec.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
                pd.get()
            }
        }

        it.setOnClickListener(MenuClickListener(0))
        // The layout type is read again here to pick the opening behaviour below.
        val tvk = (z.get() as Number).toInt()
        try {
            // The shown Dialog2 is kept in lock so dismissDialog can close it; a failure to build
            // or show it is swallowed and the rest still runs.
            val zj = Dialog2(this, bind)
            lock = zj
            zj.dialog.show()
        } catch (e: Throwable) {
        }

        try {
            val i = bind.recyclerView as RecyclerView
            val i1 = TabManager.instance
            // Scrolls again after the dialog is shown, now through the binding's RecyclerView;
            // errors are ignored.
            i.scrollToPosition(i1.currentTabIndex())
        } catch (e: Throwable) {
        }

        // Grid mode starts a snapshot of the current tab; any other mode posts ResultNotifier on
        // the add button after 250 ms instead.
        when (tvk) {
            1 -> {
                val i = TabManager.instance
                // The current tab's root view is copied into a full-size ARGB_8888 bitmap, and
                // PixelCopyCallback receives 30% target sizes plus the WebActionDispatcher built
                // from this tab and a second ViewSetupTask.
                val d = i.currentTab as TabManager2

                val vu1 = ViewSetupTask(bind, this, 0)
                val view = d.currentTab.rootView
                val w: Window = StringUtils.getActivity().window
                val al = WebActionDispatcher(0, d, vu1)

                // A view not yet laid out (zero width or height) is skipped, since
                // Bitmap.createBitmap rejects zero sizes.
                if (view.width != 0 && view.height != 0) {
                    // 处理小于 1 像素的缩放结果
                    val x = view.width.times(0.3f).toInt().let { if (it < 1) 1 else it }
                    val y = view.height.times(0.3f).toInt().let { if (it < 1) 1 else it }
                    // 创建目标位图
                    val bitmap = Bitmap.createBitmap(
                        view.width,
                        view.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // The source rect is in window coordinates, because PixelCopy.request with a
                    // Window copies from that window's surface.
                    val startCoordinates = IntArray(2)
                    view.getLocationInWindow(startCoordinates)
                    val rect = Rect(
                        startCoordinates[0],
                        startCoordinates[1],
                        startCoordinates[0]+view.width,
                        startCoordinates[1]+view.height
                    )

                    //  用 PixelCopy 抓取视图内容
                    PixelCopy.request(
                        w,
                        rect,
                        bitmap,
                        PixelCopyCallback(bitmap, x, y, al),
                        Handler(Looper.getMainLooper())
                    )
                }
            }

            else -> {

                (bind.addButton as FrameLayout).postDelayed(ResultNotifier(this, 0), 250)
            }
        }
        return
    }

    companion object {


        /**
         * dynamicRange2 must be fully specified or Checks.checkState fails. Example: range
         * (encoding 2, depth 10) matches (3, 10) but not (1, 10); range (3, 8) fails against (3,
         * 10) on bit depth.
         */
        fun isCompatible(range: DynamicRange, dynamicRange2: DynamicRange): Boolean {
            val isFullySpecified = dynamicRange2.isFullySpecified
            val encoding2 = dynamicRange2.encoding
            Checks.checkState(
                "Fully specified range is not actually fully specified.",
                isFullySpecified
            )
            // Encoding must match unless this range's encoding is 0 or 2; 2 never matches 1.
            val encoding1 = range.encoding
            if (encoding1 == 2 && encoding2 == 1) {
                return false
            }
            if (encoding1 != 2 && encoding1 != 0 && encoding1 != encoding2) {
                return false
            }
            val bitDepth = range.bitDepth
            // Bit depth must match unless this range's bit depth is unspecified.
            return bitDepth == 0 || bitDepth == dynamicRange2.bitDepth
        }

        /**
         * other must be in the allowed set before the encoding and bit-depth match is tried;
         * membership uses DynamicRange's equals and hashCode.
         */
        fun isCompatibleWithConstraints(range: DynamicRange, other: DynamicRange, set: HashSet<DynamicRange>): Boolean {
            if (!set.contains(other)) {
                range.toString()
                other.toString()
                return false
            }

            return isCompatible(range, other)
        }

        @JvmField var instance: ImageReaderWrapper? = null

        /** The page manager's presenter, made on first use and again after instance is cleared. */
        @JvmStatic fun getInstance(): ImageReaderWrapper {
            val current = instance
            if (current != null) {
                return current
            }
            // The no-arg constructor leaves target and lock null and paused false, so
            // showPageManager proceeds on a fresh instance.
            val created = ImageReaderWrapper()
            instance = created
            return created
        }
        /**
         * Clears paused first so showPageManager can open again even if dismissal fails; lock is
         * cast to Dialog2, and any error from dismiss is swallowed.
         */
        @JvmStatic fun dismissDialog(yu: ImageReaderWrapper) {
            yu.paused = false
            val zj = yu.lock as Dialog2?
            if (zj != null) {
                try {
                    zj.dialog.dismiss()
                } catch (e: Throwable) {
                }
            }
        }

        /**
         * Returns the first member of dynamicRanges, in insertion order, whose encoding is not 1,
         * that is in set and that isCompatible accepts; a range with encoding 1 gets null at once.
         * Example: candidates [(1,10),(3,10),(4,10)], set holding the last two, range (0,10) yield
         * (3,10).
         */
        fun findCompatible(
            range: DynamicRange,
            dynamicRanges: LinkedHashSet<DynamicRange>,
            set: HashSet<DynamicRange>
        ): DynamicRange? {
            if (range.encoding == 1) {
                return null
            }

            dynamicRanges.forEach { fullySpecifiedDR ->
                Checks.checkNotNull(fullySpecifiedDR, "Fully specified DynamicRange cannot be null.")
                val em2 = fullySpecifiedDR.encoding
                Checks.checkState(
                    "Fully specified DynamicRange must have fully defined encoding.",
                    fullySpecifiedDR.isFullySpecified
                )
                if (em2 != 1 && isCompatibleWithConstraints(range, fullySpecifiedDR, set)) {
                    return fullySpecifiedDR
                }
            }
            return null
        }

        /**
         * Narrows constrainedDynamicRanges in place to those also allowed for dynamicRange; it
         * must start non-empty. An empty constraint list means no restriction and leaves the set
         * unchanged. Example: {A,B,C} with constraints {B,D} becomes {B}; with {D} it becomes
         * empty and throws.
         */
        fun applyConstraint(
            constrainedDynamicRanges: HashSet<DynamicRange>,
            dynamicRange: DynamicRange,
            vg: ConstraintHolder
        ) {
            Checks.checkState(
                "Cannot update already-empty constraints.",
                !constrainedDynamicRanges.isEmpty()
            )
            val dynamicRangeConstraint =
                (vg.constraintSource as RangeConstraints).constraintsFor(dynamicRange)
            if (dynamicRangeConstraint.isEmpty()) {
                return
            }

            // The copy is taken before retainAll so the error can still list the ranges allowed
            // before narrowing; when it throws, the caller's set is left empty.
            val oldConstrainedRanges = HashSet(constrainedDynamicRanges)
            constrainedDynamicRanges.retainAll(dynamicRangeConstraint) //保留constrainedDynamicRanges与dynamicRangeConstraint交集
            if (constrainedDynamicRanges.isEmpty()) {  //空表示异常
                val constraintsString =
                    TextUtils.join("\n  ", dynamicRangeConstraint)
                val oldConstraintsString =
                    TextUtils.join("\n  ", oldConstrainedRanges)
                throw IllegalArgumentException(
                    "Constraints of dynamic range cannot be combined with existing constraints.\n" +
                            "Dynamic range:\n" +
                            "  " + dynamicRange + "\n" +
                            "Constraints:\n" +
                            "  " + constraintsString + "\n" +
                            "Existing constraints:\n" +
                            "  " + oldConstraintsString
                )
            }
        }
    }
}
