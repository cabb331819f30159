/*
 * Shows the navigation bar as a RecyclerView grid inside a FrameLayout. configure does the
 * one-time setup: it installs the lazily created binding and adapter, sizes the grid from the
 * items' spans, hands over the items, wires the click callbacks and marks the view initialized.
 * After that, setting blockAdNum or iconColor queues a refresh, and a ValueProvider condition
 * decides whether the bar may be shown at all.
 */
package module.navbarv2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import unnamed.ItemClickBridge
import unnamed.ItemLongClickBridge
import unnamed.NavBarAdapter
import unnamed.NavBarClickCallback
import unnamed.NavBarItem
import unnamed.NavBarItemStore
import unnamed.NavBarLongClickCallback
import unnamed.NavBarSpanSizeLookup
import unnamed.NavBarValueProvider
import unnamed.NavBarViewBinding
import unnamed.NavBarViewInitializer
import unnamed.RefreshRunnable
import unnamed.ThemeColors
import unnamed.ValueProvider
import unnamed.WebClientController
import unnamed.WebClientControllerImpl

class NavBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = lazy(NavBarViewInitializer(this, 2))
    val vb: NavBarViewBinding
        get() = binding.value as NavBarViewBinding
    private val adapter = lazy(NavBarViewInitializer(this, 3))
    val ada: NavBarAdapter
        get() = adapter.value as NavBarAdapter

    private var initialized = false
    fun setInit(init: Boolean) {
        initialized = init
    }

    var settingMode: Boolean = false
    var webClientController: WebClientController? = null

    var blockAdNum = 0
        set(value) {
            field = value
            postRefresh()
        }

    var iconColor = ThemeColors.getColor("icon_color")
        set(value) {
            field = value
            postRefresh()
        }

    var title: ValueProvider = NavBarValueProvider(2)
    private var visibilityCondition: ValueProvider = NavBarValueProvider(3)
    private var visibilityOverride: Boolean? = null
    var showPageManageAnimation = false

    override fun setVisibility(visibility: Int) {
        // A false condition forces GONE whatever visibility is requested. The provider must return
        // a Boolean or the cast throws.
        if (!(visibilityCondition.get() as Boolean)) {
            super.setVisibility(GONE)
        }else {
            super.setVisibility(visibility)
        }
    }

    fun setupLayoutManager(dataList: List<NavBarItem>) {
        // The column count is the sum of the spans: spans 1, 2 and 1 give 4. An empty list or a
        // non-positive sum falls back to 1.
        val totalSpanCount = dataList.sumOf { it.span }.let { if (it <= 0) 1 else it }
        vb.recyclerView.layoutManager = GridLayoutManager(context, totalSpanCount).apply {
            B0 = NavBarSpanSizeLookup(this@NavBarView)
        }
    }

    private fun postRefresh() {
        // Changes made before configure finishes, or while visibilityOverride is true, queue
        // nothing. Posting defers the refresh until the RecyclerView's message queue runs it.
        if (!initialized || visibilityOverride == true) return
        vb.recyclerView.post(RefreshRunnable(3, this))
    }


    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }


    companion object {
        fun configure(
            view: NavBarView,
            webClientController: WebClientControllerImpl? = null,
            dataList: ArrayList<NavBarItem> = NavBarItemStore.instance.defaultItems(),
            visibilityCondition: ValueProvider = NavBarValueProvider(4),
            settingMode: Boolean = false,
            clickBack: NavBarClickCallback? = null,
            longClickBack: NavBarLongClickCallback? = null,
        ) {
            view.visibilityCondition = visibilityCondition
            view.settingMode = settingMode
            view.visibilityOverride = null

            // Returning here leaves the view uninitialized, so a later call whose condition is
            // true still runs the setup below.
            if (!(visibilityCondition.get() as Boolean)) {
                view.visibility = GONE
                return
            }
            view.visibility = VISIBLE

            // Only the first call that gets past the condition reaches this block. Later calls
            // change only the condition, settingMode and visibility; their controller, items and
            // callbacks are not applied.
            if (!view.initialized) {
                view.webClientController = webClientController
                view.vb.recyclerView.adapter = view.ada
                view.vb.recyclerView.setItemViewCacheSize(10)
                view.setupLayoutManager(dataList)
                view.ada.setItems(dataList)

                clickBack?.let {
                    view.ada.onItemClick = ItemClickBridge(13, it, view)
                }
                longClickBack?.let { view.ada.onItemLongClick = ItemLongClickBridge(1, it) }

                view.initialized = true
            }
        }
    }

}
