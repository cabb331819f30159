/*
 * Builds a browser home screen as a FrameLayout: a logo or title, a search box and a five-column
 * grid of icon cards loaded from the Room DAO. initV1 creates the adapter and drag helper and then
 * calls requestData. requestData fetches rows asynchronously, setNewInstance sorts them by weight
 * in the stored order, and the adapter receives them on the main thread. A long press on a card
 * enters edit mode and starts a drag by hand, and each swap exchanges the two cards' weights. The
 * save button ends edit mode, and saveData writes deletions and weight changes to Room and
 * HomeItemSyncAPI. Dragging down while the grid is at its top shrinks and fades the page, and
 * releasing far enough opens search.
 */
package com.obtezo.bbrowser.module.home.localhome.homebar

import adapter.BaseProviderMultiAdapter
import adapter.BaseQuickAdapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import bubble.BubbleMenu

import clipboard.ClipboardHelper

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.HomeViewBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.home.localhome.dialog.HomeIconInfoDialogV2
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingHelper
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingVO
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import com.obtezo.bbrowser.module.home.localhome.sync.HomeItemSyncAPI
import com.obtezo.bbrowser.module.home.localhome.ui.HomeViewSettingActivity
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import com.obtezo.bbrowser.module.qrcode.SaomaActivity

import dragsort.ItemDragCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import router.PageRouter

import search.SearchLauncher

import settings.AppSettings

import toast.ToastUtil

import utils.launchActivity
import utils.launchCoroutine
import utils.openWebPage

/**
 * The lint suppression covers the touch listener set on the grid, which reacts to ACTION_UP
 * without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class HomeView : FrameLayout {

    companion object {
        /**
         * Lives in the companion, so it is shared by every HomeView; only the first initV1 in the
         * process skips the 800 ms fade-in.
         */
        var fisttOpen = true
    }

    /**
     * Inflated on first access and attached to this view; initListeners reads it from every
     * constructor, so inflation happens during construction.
     */
    val vb: HomeViewBinding by lazy {
        HomeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Assigned only in initV1, which also creates the adapter whose long-click handler reads it.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    var ada: HomeIconRecAdapter? = null
    /**
     * Set to true by the drag callback each time the card order changes.
     */
    var isChanage = false
    /**
     * Raw screen coordinates where a pull-down gesture was anchored; 0 for both means no gesture
     * is anchored.
     */
    var recScrollTopX = 0f
    var recScrollTopY = 0f
    /**
     * Last touch point relative to this view, recorded in onInterceptTouchEvent and used to place
     * the bubble menus.
     */
    private var clickX = 0
    private var clickY = 0
    /**
     * True once dispatchTouchEvent has anchored a pull-down, and reset on release or cancel.
     */
    var startListener = false
    /**
     * Raw coordinates of the last ACTION_UP or ACTION_CANCEL seen by dispatchTouchEvent.
     */
    var xx = 0f
    var yy = 0f
    var onClickHomeSet: (() -> Unit)? = null
    /**
     * Read once at construction; initTheme reads it again before the logo and search box are
     * styled.
     */
    var setting: HomeViewSettingVO = HomeViewSettingHelper.getSetting()
    /**
     * Holder of the last non-tag card that was long-pressed, kept even if no drag started.
     */
    var nowLongClickViewHolder: RecyclerView.ViewHolder? = null
    /**
     * The item provider reads this through a lambda, so changing it takes effect only after
     * notifyDataSetChanged rebinds the cards.
     */
    var edmode = false
    var longPressDragEnabled = true

    /**
     * The setting must be refreshed first because initLogo and initSearchBox both read the field
     * instead of fetching it themselves.
     */
    fun initTheme() {
        setting = HomeViewSettingHelper.getSetting()
        initLogo()
        initSearchBox()
    }

    /**
     * Each constructor calls initListeners, so listeners are attached and the layout is inflated
     * no matter how the view is created.
     */
    constructor(context: Context) : super(context) {
        initListeners(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initListeners(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initListeners(context)
    }

    // 获取主页模型
    var getHomeViewSettingModel: () -> HomeViewSettingVO = {
        HomeViewSettingHelper.getSetting()
    }

    /**
     * Wires the tap and long-press handling for the whole view, the grid's empty space, the logo
     * and the save button.
     */
    private fun initListeners(context: Context) {
        // 长按 HomeView 空白处弹出设置面板
        this.setOnLongClickListener {
            showHomeSettingDialog(it)
            true
        }

        // 点击 HomeView 空白处：切换‘添加卡片’标记
        this.setOnClickListener {
            if (hasAddTag()) {
                remoteAddTag()
            } else {
                insertAddTag()
            }
        }

// 触摸监听器，用于 RecyclerView 的空白处
        var lastTouchDownTime2: Long = 0
        // Times each press on the grid to tell a short tap from a hold.
        vb.rec.setOnTouchListener { v, event ->
            if (v is RecyclerView) {
                // 只处理 RecyclerView 自身的触摸
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录按下的时间戳
                        lastTouchDownTime2 = System.currentTimeMillis()
                    }
                    // For example, a press at 1000 ms released at 1300 ms lasts 300 ms, which
                    // counts as a tap; a 600 ms hold does nothing here.
                    MotionEvent.ACTION_UP -> {
                        // 计算按下到抬起的时间间隔
                        val pressDuration = System.currentTimeMillis() - lastTouchDownTime2

                        // 如果按下时间非常短（比如小于 500ms），可能是一个点击事件
                        if (pressDuration < 500) {
                            // 点击空白处的处理逻辑
                            if (hasAddTag()) {
                                remoteAddTag()
                            } else {
                                insertAddTag()
                            }
                        }
                    }
                }
            } else {
                // 假设是 HomeView 的其他空白区域（非 rec 区域）
                if (event.action == MotionEvent.ACTION_UP) {
                    insertAddTag()
                }
            }

            // Returning false lets the RecyclerView still scroll and deliver its own events after
            // this listener runs.
            false // 不消耗事件，让其他 View 继续处理
        }



        // A tap on the logo navigates to the bookmark and history destination.
        vb.logoLay.setOnClickListener {
            PageRouter.navigate(R.id.bookmark_and_history)
        }

        // logo长按弹出设置面板
        vb.logoLay.setOnLongClickListener {
            showHomeSettingDialog(it)
            true
        }

        // 保存更改按钮
        vb.save.setOnClickListener {
            closeEdmode()
        }
    }

    /**
     * Removes the card only from the adapter; the database row is deleted later, when saveData
     * finds it missing from the adapter's list.
     */
    private fun deleteItemData(itemVo: HomeIconVO, position: Int) {
        ada?.removeAt(position)
    }

    // 是否有 '添加卡片'
    private fun hasAddTag(): Boolean {
        // The add-card marker is expected only as the last item, so an empty list or a null
        // adapter gives false.
        val lastData = ada?.data?.lastOrNull()
        return lastData != null && lastData.isAddTag
    }

    private fun insertAddTag() {}

    private fun remoteAddTag() {}

    /**
     * The supplier must be stored before the adapter is built, because the adapter's init block
     * copies getHomeViewSettingModel into its item provider at construction.
     */
    fun initV1(getHomeViewSettingModel: () -> HomeViewSettingVO) {
        this.getHomeViewSettingModel = getHomeViewSettingModel
        // 设置适配器，向 rec 中填充 HomeIconVO
        ada = HomeIconRecAdapter()
        vb.rec.adapter = ada
        // Cards are laid out five per row.
        vb.rec.layoutManager = GridLayoutManager(context, 5)
        //  这个回调函数是 HomeView 选择拖动排序的核心
        val swipeCallBack =
            MGridLayoutItemTouchHelperCallback(
                ada = { ada!! },
                getData = { ada!!.data },
                onChanageCallBack = {
                    isChanage = true
                    onChanageCallBack()
                })
        // The callback's lambdas read ada when called, so they see the adapter assigned just
        // above.
        itemTouchHelper = ItemTouchHelper(swipeCallBack)
        itemTouchHelper.attachToRecyclerView(vb.rec)
        //请求数据库数据
        requestData()
        // The first HomeView shows at once; later instances fade their root from transparent to
        // opaque over 800 ms.
        if (fisttOpen) {
            fisttOpen = false
        } else {
            ObjectAnimator.ofFloat(vb.root, "alpha", 0f, 1f).apply {
                duration = 800
                start()
            }

        }
    }

    fun onChanageCallBack() {}

    /**
     * INVISIBLE keeps the logo area's space in the layout when the logo is hidden. logoType 0
     * shows the image, and any other value shows the title text.
     */
    private fun initLogo() {
        val logoLay = vb.logoLay
        if (setting.showLogo) {
            logoLay.visibility = VISIBLE
        } else {
            logoLay.visibility = INVISIBLE
        }

        if (setting.logoType == 0) {
            // logo
            vb.imgLogo.visibility = VISIBLE
            vb.titleView.visibility = GONE
        } else {
            // 标题
            vb.imgLogo.visibility = GONE
            vb.titleView.visibility = VISIBLE
            // 设置标题
            vb.titleView.text = setting.title
            // Color.parseColor throws IllegalArgumentException if the stored color string cannot
            // be parsed.
            vb.titleView.setTextColor(Color.parseColor(setting.warpHomeIconColor))
        }
    }

    private fun initSearchBox() {
        // The search box border and the QR icon tint use the same parsed color, while the box fill
        // stays transparent.
        val bg = GradientDrawable()
        val parseColor = Color.parseColor(setting.warpHomeIconColor)
        bg.setColor(Color.TRANSPARENT)
        bg.cornerRadius = setting.searchViewCornerRadius.toFloat()
        bg.setStroke(setting.searchViewStroke, parseColor)
        vb.searchBox.background = bg

        vb.searchBox.layoutParams.height = setting.searchViewHeight
        vb.qricon.imageTintList = ColorStateList.valueOf(parseColor)
        vb.searchBox.setOnClickListener {
            // Creates the shared SearchLauncher on first use; the same check appears before each
            // other open call.
            if (SearchLauncher.instance == null) {
                SearchLauncher.instance = SearchLauncher()
            }
            SearchLauncher.instance!!.open()
        }
        vb.searchBox.setOnLongClickListener {
            // Option 0 opens search prefilled with the clipboard text after 200 ms; option 1 loads
            // the clipboard text directly as a URL.
            BubbleMenu(it, context).also {
                it.setItems(
                    listOf("粘贴", "粘贴并搜索")
                ) { str, index ->

                    when (index) {
                        0 -> {
                            postDelayed({
                                if (SearchLauncher.instance == null) {
                                    SearchLauncher.instance = SearchLauncher()
                                }
                                SearchLauncher.instance!!.open(text = ClipboardHelper.getText().toString())
                            }, 200)
                        }

                        1 -> {
                            AppState.Instance!!.loadUrl(ClipboardHelper.getText().toString())
                        }
                    }
                }
                it.show()
            }
            true
        }

        // Starts the QR scanner screen with both transition animations set to none.
        vb.qricon.setOnClickListener {
            AppState.Instance!!.activity.startActivity(Intent(context, SaomaActivity::class.java))
            AppState.Instance!!.activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Inner class, so the provider's edit-mode lambda and the click handlers read this HomeView's
     * edmode and vb directly.
     */
    inner class HomeIconRecAdapter : BaseProviderMultiAdapter<HomeIconVO>() {
        init {
            // Captures the supplier's current value, so the provider keeps the one set by initV1
            // even if the property is reassigned later.
            val homeViewSettingModel = getHomeViewSettingModel


            val itemProvider = HomeIconItemProvider().also {
                it.getHomeViewSettingModel = homeViewSettingModel
                it.isEditMode = { edmode }
            }
            addItemProvider(itemProvider)
            // Only clicks on the delete child view reach onItemChildClick.
            addChildClickViewIds(R.id.delete)

            setOnItemClickListener { adapter, view, i ->
                onItemClick(adapter, view, i)
            }

            setOnItemChildClickListener { adapter, view, i ->
                onItemChildClick(adapter, view, i)
            }

            setOnItemLongClickListener { adapter, view, i ->
                return@setOnItemLongClickListener onItemLongClick(adapter, view, i)
            }

        }

        /**
         * Each item's own itemType picks the provider that binds it.
         */
        override fun getItemType(data: List<HomeIconVO>, position: Int): Int {
            return data[position].itemType
        }

        /**
         * The add-card marker always opens the add page. Other cards open the edit dialog in edit
         * mode and otherwise load their URL in the browser.
         */
        private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            val item = getItem(i)
            if (item.isAddTag) {
                // 如果点击了【添加卡片】
                openWebPage(AppState.Instance!!, "https://app.example/m/pages/addhome")
            } else if (edmode) {
                // 如果是编辑模式，那么点击事件将会变味：编辑卡片的信息
                showEditItemDialog(i, item)
            } else {
                // 是普通卡片，并且非编辑模式，那么点击事件就是——跳转网址
                AppState.Instance!!.loadUrl(item.url)
            }
        }
        /**
         * When icons are locked the press is consumed with a toast and nothing changes. Otherwise
         * edit mode starts, and for a real card the marker is removed and a drag is started by
         * hand, since the callback disables automatic long-press drags.
         */
        private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
            if (AppSettings.homeIconLocked.get()) {
                ToastUtil.show("主页图标已锁定，不可编辑")
                return true
            }
            // 长按 '卡片' 的时候，应该进入编辑模式
            startEditMode()
            // 长按的不是‘添加卡片’时，移除‘添加卡片’标记并开始拖动
            if (!data[i].isAddTag) {
                remoteAddTag()
                longPressDragEnabled = true
                // Returns null when no laid-out holder exists at this position, and then no drag
                // starts.
                val findViewHolderForLayoutPosition = vb.rec.findViewHolderForLayoutPosition(i)
                if (findViewHolderForLayoutPosition != null) {
                    var canDo = false
                    val item = findViewHolderForLayoutPosition.itemView
                    val fooItemTouchHelper = itemTouchHelper
                    // 手动开始拖动
                    fooItemTouchHelper.m.let {
                        canDo =
                            it.hasDragFlag(
                                fooItemTouchHelper.r,
                                findViewHolderForLayoutPosition
                            )
                        // The drag is started only when both checks on the helper pass; otherwise
                        // the card stays in place but edit mode remains on.
                        if (canDo && item.parent == fooItemTouchHelper.r) {
                            val t = fooItemTouchHelper.t
                            t?.recycle()
                            fooItemTouchHelper.t = VelocityTracker.obtain()
                            fooItemTouchHelper.i = 0f
                            fooItemTouchHelper.h = 0f
                            fooItemTouchHelper.p(findViewHolderForLayoutPosition, 2)
                        }
                    }
                    nowLongClickViewHolder = findViewHolderForLayoutPosition
                }


            }
            // Always consumes the long press, so no item click follows it.
            return true
        }

        /**
         * Cards whose delete child is tapped are removed from the adapter at that position.
         */
        private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            ada!!.also { mada ->
                // 获取当前点击的组件对应的卡片数据
                val item = mada.getItem(i)
                when (view.getId()) {
                    R.id.delete -> deleteItemData(item, i)
                }
            }
        }
    }

    /**
     * Returns early when already editing, so repeated long presses neither rebind the cards nor
     * touch the save button again.
     */
    private fun startEditMode() {
        if (edmode) return
        edmode = true
        ada?.notifyDataSetChanged()
        // 显示保存按钮
        vb.save.visibility = VISIBLE
    }

    // 关闭编辑模式
    fun closeEdmode() {
        // Edit mode is cleared and the cards rebound before the asynchronous save is launched, and
        // the save button is hidden. Calling this again launches another save.
        edmode = false
        ada?.notifyDataSetChanged()
        saveData()
        vb.save.visibility = GONE
    }

    // 保存更改：删除被移除的卡片，并更新权重有变化的卡片
    private fun saveData() {
        // Diffs the adapter against the database. Example: the database holds ids 1, 2 and 3 and
        // the adapter holds 1 and 3, so id 2 is deleted locally and then sent to
        // HomeItemSyncAPI.delete.
        launchCoroutine {
            // The add-card marker is left out, so it is never saved or compared.
            val localRecData = ada?.data?.filterNot {
                it.isAddTag
            }?.toMutableList() ?: mutableListOf()
            val deleteList = mutableListOf<HomeIconVO>()
            // 本地数据与 recList 中的数据进行对比，过滤出被删除的卡片数据
            deleteList.addAll(
                HomeItemRoomHelper.getInstance().dao().API_getAllAPIList().filterNot {
                    localRecData.any { rec ->
                        rec.id == it.id
                    }
                }
            )
            for (vo in deleteList) {
                HomeItemRoomHelper.getInstance().dao().deleteOne(vo, false, false)
            }
            // Called even when nothing was deleted, with an empty list.
            HomeItemSyncAPI.delete(deleteList)

            // 过滤出权重有变化的卡片数据
            val updateList = mutableListOf<HomeIconVO>()
            for (vo in localRecData) {
                val dbVo = HomeItemRoomHelper.getInstance().dao().API_getById(vo.id)
                // Example: a card with adapter weight 5 and stored weight 3 is updated. A card
                // with no stored row compares against null, so it is also passed to update.
                if (vo.weight != dbVo?.weight) {
                    updateList.add(vo)
                    HomeItemRoomHelper.getInstance().dao().update(vo, false)
                }
            }
            HomeItemSyncAPI.update(updateList)
        }
    }

    /**
     * The dialog's callback writes the same object back at its position, which rebinds that card.
     */
    private fun showEditItemDialog(position: Int, itemVo: HomeIconVO) {
        HomeIconInfoDialogV2(
            itemVo
        ) {
            ada?.setData(position, itemVo)
        }.show()
    }

    fun notifyDataSetChanged() {
        ada?.notifyDataSetChanged()
    }

    /**
     * The code argument is not used; the list is reloaded from the database and re-sorted using
     * the order just saved in settings.
     */
    private fun onHomeIconSortOrderChanage(code: Int) {
        requestData()
    }

    fun requestData() {
        // The DAO delivers the list through a callback, which passes it on to be sorted before it
        // is shown.
        HomeItemRoomHelper.getInstance().dao().getListAsync {
            setNewInstance(it)
        }
    }

    /**
     * Sorts the list in place off the main thread. Example: weights 3, 1, 2 become 1, 2, 3 for
     * weight_asc and 3, 2, 1 for any other stored value. The adapter is then updated on
     * Dispatchers.Main.
     */
    fun setNewInstance(allList: MutableList<HomeIconVO>) {
        launchCoroutine {
            val homeSort = AppSettings.homeIconSortOrder.get()
            val asc = HomeIconSortOrderEnum.weight_asc
            val isOrderASC = homeSort == asc.value
            // 若排序方式为正向排序
            if (isOrderASC) {
                if (allList.size > 1) {
                    allList.sortBy { it.weight }
                }
            } else {
                if (allList.size > 1) {
                    allList.sortByDescending { it.weight }
                }
            }

            withContext(Dispatchers.Main) {
                ada?.setNewInstance(allList)
            }
        }
    }

    /**
     * Records the coordinates without intercepting, so children still receive the touch.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // 记录点击位置，用于定位设置面板
        clickX = event.x.toInt()
        clickY = event.y.toInt()
        return super.onInterceptTouchEvent(event)
    }

    // 列表在顶部时下拉：缩小并淡出主页，松手超过阈值时打开搜索
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // The pull gesture counts only while the grid cannot scroll further up and the
                // pull-down setting is enabled.
                if (!vb.rec.canScrollVertically(-1) && AppSettings.pullDownToSearch.get()) {
                    // The first qualifying move sets the anchor and marks the gesture as started.
                    if (recScrollTopX == 0f && recScrollTopY == 0f) {
                        recScrollTopX = ev.rawX
                        recScrollTopY = ev.rawY
                        startListener = true
                    } else {
                        // Pull distance is capped at 200 px. Example: a 100 px pull gives scale 1
                        // - 100/2300 ≈ 0.957 and alpha 1 - 100/220 ≈ 0.545, and at the cap they
                        // are about 0.913 and 0.091. Upward drags change nothing.
                        var distance = ev.rawY - recScrollTopY
                        if (distance > 200f) {
                            distance = 200f
                        }
                        if (distance > 0f) {
                            val scale = 1 - distance / 2300
                            vb.root.scaleX = scale
                            vb.root.scaleY = scale
                            vb.root.alpha = 1f - distance / 220
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                xx = ev.rawX
                yy = ev.rawY
                if (AppSettings.pullDownToSearch.get() && startListener) {
                    // Uses the uncapped distance, so search opens on an ACTION_UP at least 130 px
                    // below the anchor and never on a cancel.
                    if (ev.action == MotionEvent.ACTION_UP && ev.rawY - recScrollTopY >= 130f) {
                        if (SearchLauncher.instance == null) {
                            SearchLauncher.instance = SearchLauncher()
                        }
                        SearchLauncher.instance!!.open()
                    }
                    // Both animators start from the current scale and alpha and run back to 1 over
                    // 200 ms.
                    val animator = ValueAnimator.ofFloat(vb.root.scaleX, 1f)
                    animator.duration = 200
                    animator.addUpdateListener {
                        vb.root.scaleX = it.animatedValue as Float
                        vb.root.scaleY = it.animatedValue as Float
                    }
                    animator.start()
                    val animator2 = ValueAnimator.ofFloat(vb.root.alpha, 1f)
                    animator2.duration = 200
                    animator2.addUpdateListener {
                        vb.root.alpha = it.animatedValue as Float
                    }
                    animator2.start()
                    // Clears the anchor so the next pull starts fresh.
                    startListener = false
                    recScrollTopX = 0f
                    recScrollTopY = 0f
                }
            }
        }
        // Always passes the event on, so the pull effect runs alongside normal scrolling and
        // clicks.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The menu is anchored to the grid but placed at the last intercepted touch point. The third
     * entry's label depends on whether icons are currently locked.
     */
    private fun showHomeSettingDialog(clickit: View) {
        BubbleMenu(
            vb.rec, context
        ).also {
            it.enableBubbleDialog()
            it.setItems(
                listOf(
                    context.getString(R.string.homepage_settings),
                    context.getString(R.string.transfer_icon),
                    context.getString(
                        if (AppSettings.homeIconLocked.get()) R.string.unlock_home_icon else R.string.show_history_bookmark_and_add_new_bookmark
                    ),
                )
            ) { str, index ->
                when (index) {
                    0 -> {
                        launchActivity(it.context, HomeViewSettingActivity::class)
                    }

                    1 -> {
                        // 选择图标排序方式
                        BubbleMenu(vb.rec, it.context).also { sortMenu ->
                            sortMenu.enableBubbleDialog()
                            // Choosing a sort option stores its value in settings and then reloads
                            // the grid in that order.
                            sortMenu.setOptions(HomeIconSortOrderEnum.values()) { option ->
                                val code = option.value
                                AppSettings.homeIconSortOrder.set(code)
                                onHomeIconSortOrderChanage(code)
                            }
                            sortMenu.dialog.apply {
                                // Feeds the last intercepted touch coordinates into the dialog and
                                // recomputes its placement before showing. The layout is refreshed
                                // only when the bubble layout already exists.
                                touchRect = Rect(0, 0, 1, 1)
                                clickPosition[0] = clickX
                                clickPosition[1] = clickY
                                calculateLocation()
                                if (bubbleLayout != null) {
                                    updateBubbleLayout()
                                    applyLocation()
                                }
                            }
                            sortMenu.show()
                        }
                    }

                    2 -> {
                        // Shows the locked message when the setting reads true afterwards and the
                        // unlocked message otherwise. onItemLongClick checks this same setting.
                        AppSettings.homeIconLocked.let { lockSetting ->
                            lockSetting.liveData().i(!lockSetting.liveData().d()!!)
                            if (lockSetting.liveData().d() == true) {
                                ToastUtil.show(
                                    it.context.getString(
                                        R.string.laocked
                                    )
                                )
                            } else ToastUtil.show(
                                it.context.getString(
                                    R.string.unlocked
                                )
                            )
                        }
                    }
                }
            }

            it.dialog.apply {

                touchRect = Rect(0, 0, 1, 1)
                clickPosition[0] = clickX
                clickPosition[1] = clickY
                calculateLocation()
                if (bubbleLayout != null) {
                    updateBubbleLayout()
                    applyLocation()
                }
            }
            it.show()
        }
    }

    /**
     * Supplies the drag behaviour for the grid through ItemDragCallback, with dragFlags defaulting
     * to 15.
     */
    inner class MGridLayoutItemTouchHelperCallback : ItemDragCallback {

        constructor(
            dragFlags: Int = 15,
            ada: () -> RecyclerView.Adapter<*>,
            getData: () -> MutableList<*>,
            onChanageCallBack: () -> Unit
        ) : super(dragFlags, ada, getData, onChanageCallBack)

        /**
         * Returning false means drags begin only when onItemLongClick starts one by hand.
         */
        override fun isLongPressDragEnabled(): Boolean {

            return false
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            // The base result is ignored, so every move is accepted.
            super.onMove(recyclerView, viewHolder, target)

            return true
        }

        /**
         * After the base swap, the weights of the items now at i and i2 are exchanged. Example:
         * weights 10 and 20 become 20 and 10, which saveData later finds as changed weights and
         * writes.
         */
        override fun swap(i: Int, i2: Int) {
            super.swap(i, i2)
            ada!!.also {
                val data = it.data
                val homeIconVO = data[i]
                val homeIconVO2 = data[i2]
                val weight = homeIconVO.weight
                homeIconVO.weight = homeIconVO2.weight
                homeIconVO2.weight = weight
            }


        }

    }

}
