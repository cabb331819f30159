/*
 * Bottom sheet that lists every OptionItem value in declaration order. Each row shows a 1-based
 * number, the item's logo and its description. The adapter is created with the dialog. onCreate
 * attaches it to recyclerView2 with a vertical linear layout and only then fills it.
 * onOptionSelected defaults to a no-op and can be replaced by the caller.
 */
package com.obtezo.bbrowser.module.option

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.bbrowser.R
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseAdapter
import com.obtezo.bbrowser.base.bottomsheet.VBBaseBottomDialog as BaseBottomDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.OptionSelectBottomDialogBinding
import com.obtezo.bbrowser.databinding.OptionSelectBottomDialogItemBinding
import com.obtezo.bbrowser.module.abp.page.ItemClickListener

class OptionSelectBottomDialog(context:Context):BaseBottomDialog<OptionSelectBottomDialogBinding>(context){
    var onOptionSelected:(OptionItem)->Unit = {}

    val adapter = Ada()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireViewById throws if recyclerView2 is missing from the inflated layout.
        binding().root.requireViewById<RecyclerView>(R.id.recyclerView2).apply {
            this.adapter = this@OptionSelectBottomDialog.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // values() returns the constants in declaration order, so the rows follow that order.
        adapter.setList(OptionItem.values().toList())
    }

    override fun show() {
        super.show()
    }

    inner class Ada : BaseAdapter<Any, OptionSelectBottomDialogItemBinding>(null) {
        init {
            // Item click handler
            onItemClickListener = ItemClickListener(6, this, this@OptionSelectBottomDialog)
        }

        override fun convert(holder: VBViewHolder<OptionSelectBottomDialogItemBinding>, item: Any) {
            val holder = holder as VBViewHolder<OptionSelectBottomDialogItemBinding>
            val optionItem = item as OptionItem
            val binding = holder.binding
            // The number shown is the adapter position plus one, so position 0 shows "1".
            binding.root.requireViewById<TextView>(R.id.tipView).text = (holder.absoluteAdapterPosition+1).toString()
            Glide.with(context).load(optionItem.logo).into(binding.root.requireViewById<ImageView>(R.id.favicon))
            binding.root.requireViewById<TextView>(R.id.mainTextView).text = optionItem.desc
        }
    }
}
