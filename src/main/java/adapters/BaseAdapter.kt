/*
 * Adapts BaseBindingAdapter, whose type arguments put the binding first, and exposes its listeners
 * and data as properties. Row bindings are found by reflection on the concrete subclass.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are view bindings, with the item type first: BaseAdapter<T, VB>. The
 * row binding is VB, the second type argument of the subclass, inflated with its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
abstract class BaseAdapter<T, VB : ViewBinding>(list: List<T>?) : BaseBindingAdapter<VB, T>(list) {
    /** The row click listener (BaseQuickAdapter's setOnItemClickListener). */
    var onItemClickListener: OnItemClickListener?
        @JvmName("itemClickListener") get() = getOnItemClickListener()
        /**
         * The JVM names keep these accessors from clashing with the inherited getters and setters
         * they delegate to.
         */
        @JvmName("itemClickListener") set(value) = setOnItemClickListener(value)

    /** The row long-press listener (BaseQuickAdapter's setOnItemLongClickListener). */
    var onItemLongClickListener: OnItemLongClickListener?
        @JvmName("itemLongClickListener") get() = getOnItemLongClickListener()
        @JvmName("itemLongClickListener") set(value) = setOnItemLongClickListener(value)

    /** The rows' items (BaseQuickAdapter's data). */
    val items: MutableList<T> get() = data

    @Suppress("UNCHECKED_CAST")
    override fun buildVB(parent: ViewGroup): VB? {
        // Index 1 is VB of BaseAdapter<T, VB>. This holds only when the runtime class extends
        // BaseAdapter directly with concrete arguments, as in class A : BaseAdapter<String,
        // RowBinding>; otherwise the cast to Class throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        val inflate = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // inflate is static, so the receiver is null. attachToParent is false because the list
        // attaches the row itself.
        return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }
}
