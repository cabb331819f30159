/*
 * Binds one row per suggestion string and shows its text. The row and its icon each get a
 * NetKeyTipClickListener for the same string, told apart by the second argument (0 for the row, 1
 * for the icon).
 */
package com.obtezo.bbrowser.module.search.adapter

import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SearchViewTipItemBinding
import listener.NetKeyTipClickListener

class NetKeyTipAdapter :
    BaseBindingAdapter<SearchViewTipItemBinding, String>(null) {

    override fun convert(
        holder: VBViewHolder<SearchViewTipItemBinding>, s: String
    ) {
        holder.vb.run {
            textView.text = s
            // The listeners are set on every bind, so a recycled view always carries the current
            // string and not the one it held before.
            root.setOnClickListener(NetKeyTipClickListener(s, 0))
            iconView.setOnClickListener(NetKeyTipClickListener(s, 1))

        }
    }
}
