/*
 * Lets callers configure a generic adapter by assignment instead of by overriding. Holder creation
 * and child-click handling are plugged in through fields, while binding goes to the abstract f.
 */
package recycler

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter over any rows: e builds each row's holder (a binding's VBViewHolder), f fills a
 * row, b registers the child views whose clicks go to g.
 */
abstract class RecyclerViewAdapter(data: MutableList<Any?>?) : BaseQuickAdapter<Any?, BaseViewHolder>(0, data) {
    @JvmField
    var e: ((ViewGroup) -> BaseViewHolder)? = null

    /**
     * Reads and writes the base adapter's item-child-click listener.
     */
    var g: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    abstract fun f(baseViewHolder: BaseViewHolder, any: Any?)

    fun b(vararg ids: Int) = addChildClickViewIds(*ids)

    fun i(): Context = context

    override fun convert(holder: BaseViewHolder, item: Any?) = f(holder, item)

    /**
     * Without e, the base adapter's own holder creation runs, using the 0 layout passed up.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        e?.invoke(parent) ?: super.onCreateDefViewHolder(parent, viewType)
}
