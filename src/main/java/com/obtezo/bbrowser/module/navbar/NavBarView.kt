/*
 * A bar view that fills a single-row RecyclerView grid, where the column count is the sum of the
 * items' span sizes. The constructor only hides the view when the bottom_nav_view_enable
 * preference is off. Callers must then call init(), which builds NavBarAdapter, runs setup() to
 * inflate the binding, load items from w_2.d().g() and install the grid, and then applies shadow,
 * item color and background color. Because vb and ada are lateinit, calling refreshPageItem(),
 * setTextAndIconColor() or setShadowEnable() before init() throws. The adapter reads the bar
 * supplier through mIBar on each call, so setIbar() can swap it later.
 */
package com.obtezo.bbrowser.module.navbar

import a9.b_2
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import barprovider.AbkItemFactory
import barprovider.BarUnitItem
import barprovider.ItemTypeDivider
import barprovider.ListItemDivider
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.BottomNavViewBinding
import com.obtezo.bbrowser.module.abp.page.PageItemListener
import com.obtezo.bbrowser.module.adblocklog.ItemLongClickListener
import com.obtezo.bbrowser.module.adblocklog.LogItemListener
import com.obtezo.bbrowser.module.option.OptionItem
import com.obtezo.bbrowser.module.setting.SettingsPrefs
import h3.f_2
import ibar.IBar
import kotlinx.coroutines.w_2
import navitem.NavItem

class NavBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Cached here because View has no getter for the color passed to setBackgroundColor; the
     * override below keeps this value in step.
     */
    private var backgroundColorValue: Int = 0

    var iconAndTextColorInt: Int = 0xFFFFFF

    lateinit var vb: BottomNavViewBinding

    /**
     * Defaults to NullBarSupplier, so the adapter gets null until setIbar() replaces it.
     */
    var mIBar: () -> IBar? = NullBarSupplier
    lateinit var ada: NavBarAdapter

    fun init() {
        // The adapter reads mIBar on each call, so a later setIbar() is picked up
        ada = NavBarAdapter { mIBar() }
        // setup() must run before setShadowEnable(), because setup() is where vb is assigned.
        setup(this)

        setShadowEnable(SettingsPrefs.getInstance().prefs.getBoolean("bottom_nav_view_shadow_enable", false))
        // When b_2.s0() is true, items turn white on a black background; otherwise they are black
        // on white.
        setTextAndIconColor(if (b_2.s0()) Color.WHITE else Color.BLACK)
        setBackgroundColor(if (b_2.s0()) Color.BLACK else Color.WHITE)
    }


    init {
        // This runs at construction, before init(); hiding the view here does not stop init() from
        // building it later.
        val enabled = SettingsPrefs.getInstance().prefs.getBoolean("bottom_nav_view_enable", true)
        if (!enabled)
            visibility = GONE
    }

    public fun refreshPageItem() {
        for ((index, _) in ada.b.withIndex()) {
            // Only rows whose code matches page_manage are rebound; every other row keeps its
            // current view.
            if (ada.b[index].code == OptionItem.page_manage.code?.toInt()) {
                ada.notifyItemChanged(index)
            }
        }
    }

    fun getBackgroundColor(): Int {
        return backgroundColorValue
    }

    fun setIbar(iBar: () -> IBar?) {
        this.mIBar = iBar
    }


    inner class NavBarAdapter(
        iBar: () -> IBar?,
    ) : f_2<NavItem>() {
        init {
            v(AbkItemFactory())
            v(BarUnitItem(OptionItem.search_bar_mini.itemType.toInt(), R.layout.barunit_search_mini, iBar))
            v(ListItemDivider())
            v(ItemTypeDivider(0))
            e = PageItemListener(this, 12)
            f = LogItemListener(this, 20)
            g = ItemLongClickListener(8, this, iBar)
            b(R.id.adblock)
        }

        override fun x(position: Int, data: List<NavItem>): Int {
            return data[position].itemType.toInt()
        }

    }


    fun setShadowEnable(enabled: Boolean) {
        if (!enabled)
            vb.shadow.visibility = GONE
    }


    public fun setTextAndIconColor(color: Int) {
        // Every item gets the new color and each position is notified, so all rows rebind with it.
        for ((index, _) in ada.b.withIndex()) {
            ada.b[index].color = color
            ada.notifyItemChanged(index)
        }
    }


    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        this.backgroundColorValue = color
    }

    companion object {
        fun setup(view: NavBarView) {
            val list = w_2.d().g()

            // Total columns equal the sum of all span sizes, so every item fits on one row. For
            // example, spans 1, 1 and 2 give 4 columns. An empty list still gets 1 column.
            var spanCount = 0

            for (item in list) {
                spanCount += item.spanSize()
            }

            // The binding is inflated with attachToRoot set to false and then added by hand, so
            // its root is attached exactly once.
            var vb = BottomNavViewBinding.inflate(LayoutInflater.from(view.context), view, false)
            view.vb = vb
            view.addView(vb.root)
            view.vb.recyclerView.adapter = view.ada

            // Items start with iconAndTextColorInt before they are submitted; init() recolors them
            // afterwards.
            for (item in list) {
                item.color = view.iconAndTextColorInt
            }

            view.ada.u(list)

            view.vb.recyclerView.setLayoutManager(
                GridLayoutManager(
                    view.context, spanCount.coerceAtLeast(1)
                ).apply {
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {

                            // Each position takes its item's spanSize() columns. For example, with
                            // spans 1, 1 and 2 across 4 columns, the third item fills the last
                            // two.
                            val item = view.ada.k(position)
                            return item.spanSize()
                        }
                    }
                })
        }
    }
}
