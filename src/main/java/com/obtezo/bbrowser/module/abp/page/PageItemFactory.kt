/*
 * Builds row holders from a parent ViewGroup for the list named by kind. Kind 22 is the only one
 * built. Any other kind throws IllegalArgumentException when the factory is invoked, not when it
 * is constructed.
 */
package com.obtezo.bbrowser.module.abp.page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.GoodAppItemBinding

/** Builds a row holder of the list given by kind: 22, a recommended app (GoodAppPage). */
class PageItemFactory(private val kind: Int) : (ViewGroup) -> BaseViewHolder {
    override fun invoke(parent: ViewGroup): BaseViewHolder = when (kind) {
        // attachToRoot is false: the RecyclerView adds the row itself, and parent is used only for
        // layout params. The holder keeps the binding and its root view.
        22 -> GoodAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { VBViewHolder<GoodAppItemBinding>(it, it.root) }
        else -> throw IllegalArgumentException("no row of kind $kind")
    }
}
