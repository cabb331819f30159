/*
 * Shows TabItem entries in a horizontal scrolling row and records in nowPos the last position
 * scrolled to, rebinding every item after each such scroll.
 */
package module.supersearch

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.OnItemClickListener
import unnamed.TabIndicatorAdapter
import unnamed.TabItem

class TabIndicatorView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var nowPos = 0
    var itemClickCallback: OnItemClickListener? = null
    /**
     * Created before init runs, so init can attach it; the adapter receives this view.
     */
    var ada: TabIndicatorAdapter? = TabIndicatorAdapter(this)

    init {
        val linearLayoutManager = LinearLayoutManager(
            context, HORIZONTAL, false
        )
        linearLayoutManager.isAutoMeasureEnabled = true
        layoutManager = linearLayoutManager
        adapter = ada
    }

    fun setNewInstance(list: List<TabItem>) {
        ada!!.submitList(list)
    }

    fun setOnItemClickCallBack(onItemClickCallBack: OnItemClickListener) {
        itemClickCallback = onItemClickCallBack
    }

    override fun smoothScrollToPosition(position: Int) {
        super.smoothScrollToPosition(position)
        // Set after the scroll starts; notifyDataSetChanged then rebinds every item, not just the
        // old and new positions.
        nowPos = position
        ada!!.notifyDataSetChanged()
    }
}
