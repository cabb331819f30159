/*
 * Gives list adapters a view-binding ViewHolder. onCreateDefViewHolder first asks buildVB for a
 * binding. When buildVB returns null, it takes the first type argument of the subclass's generic
 * superclass and inflates it by reflection through toVB. The layout id passed to super is 0
 * because the views come from the binding.
 */
package com.obtezo.bbrowser.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T> : BaseQuickAdapter<T, VBViewHolder<VB>> {
    constructor(list: List<T>?) : super(0, list?.toMutableList())

    constructor() : super(0)

    /**
     * Returning null selects the reflective path. That path needs the concrete class to extend
     * this class directly with a concrete binding type, since genericSuperclass is cast to
     * ParameterizedType.
     */
    open fun buildVB(parent: ViewGroup): VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Without an explicit binding, inflate the binding class given as the first type argument
        val itemBinding = buildVB(parent)
            ?: (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
                .toVB(LayoutInflater.from(parent.context), parent) as VB
        return VBViewHolder(
            itemBinding,
            itemBinding.root
        )
    }
}
