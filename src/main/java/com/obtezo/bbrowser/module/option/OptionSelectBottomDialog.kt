package com.obtezo.bbrowser.module.option

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import baseadapter.BaseAdapter
import basedialog.BaseBottomDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.OptionSelectBottomDialogBinding
import com.obtezo.bbrowser.databinding.OptionSelectBottomDialogItemBinding
import com.obtezo.bbrowser.module.abp.page.ItemClickListener

/**
 * A bottom dialog that lists every OptionItem constant, in declaration order.
 */
class OptionSelectBottomDialog(context:Context):BaseBottomDialog<OptionSelectBottomDialogBinding>(context){
    /**
     * Defaults to a no-op, so a selection made before a handler is assigned does nothing.
     */
    var onOptionSelected:(OptionItem)->Unit = {}

    val adapter = Ada()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding().apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        adapter.u(OptionItem.values().toList())
    }

    override fun show() {
        super.show()
    }

    inner class Ada : BaseAdapter(null) {
        init {
            // Item click handler
            e = ItemClickListener(6, this, this@OptionSelectBottomDialog)
        }

        override fun f(holder: BaseViewHolder, item: Any) {
            val holder = holder as VBViewHolder<OptionSelectBottomDialogItemBinding>
            val optionItem = item as OptionItem
            val binding = holder.binding
            // The row number is 1-based, so the first option shows "1".
            binding.index.text = (holder.absoluteAdapterPosition+1).toString()
            Glide.with(i()).load(optionItem.logo).into(binding.icon)
            binding.title.text = optionItem.desc
        }
    }
}
