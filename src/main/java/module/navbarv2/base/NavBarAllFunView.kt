/*
 * A navigation-bar panel that shows every function entry in a flexbox-wrapped list under a row of
 * four tabs. The binding and adapter are both lazy, built by NavBarAllFunLambda with selectors 1
 * and 0, and they come into being during init on first use. Init adds the tabs, attaches a
 * TabSelectListener whose onSelect is a TabSelectHandler tied to this view, wires the
 * RecyclerView, marks the default tab and loads the full data set.
 */
package module.navbarv2.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import unnamed.FunSelectCallback
import unnamed.NavBarAllFunAdapter
import unnamed.NavBarAllFunBinding
import unnamed.NavBarAllFunLambda
import unnamed.NavBarFunData
import unnamed.TabSelectHandler
import unnamed.TabSelectListener
import unnamed.ViewAction

class NavBarAllFunView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var onSelectCallBack: FunSelectCallback? = null

    companion object {
        const val DEFAULT_TAB_POSITION = 0
        fun getAllData() = NavBarFunData.getAll()
    }

    /**
     * Built on the first read of ada; the cast in ada throws if this lambda yields something other
     * than a NavBarAllFunAdapter.
     */
    private val adapter = lazy(NavBarAllFunLambda(this, 0))
    val ada get() = adapter.value as NavBarAllFunAdapter
    private val viewBinding = lazy(NavBarAllFunLambda(this, 1))
    val vb get() = viewBinding.value as NavBarAllFunBinding
    private val dataLoader = NavBarAllFunLambda(this, 2)
    private val factoryA = ViewAction(16)
    private val factoryB = ViewAction(17)

    /**
     * Runs after every property initialiser above, so the lazies exist; the first vb read here
     * inflates the binding.
     */
    init {
        // 添加Tab
        vb.tabLayout.b(vb.tabLayout.l().apply { a("全部") })
        vb.tabLayout.b(vb.tabLayout.l().apply { a("搜索框") })
        vb.tabLayout.b(vb.tabLayout.l().apply { a("极客") })
        vb.tabLayout.b(vb.tabLayout.l().apply { a("功能") })

        vb.tabLayout.a(TabSelectListener().apply {
            onSelect = TabSelectHandler(22, this@NavBarAllFunView)
        })

        // flexbox设置
        val flexbox = FlexboxLayoutManager(context).apply { i1(0) }
        vb.recyclerView.setAdapter(ada)
        vb.recyclerView.setLayoutManager(flexbox)

        vb.tabLayout.n(vb.tabLayout.k(DEFAULT_TAB_POSITION), true)
        // The list starts with the whole NavBarFunData.getAll() result, whichever tab the listener
        // sees first.
        ada.setItems(getAllData())
    }
}
