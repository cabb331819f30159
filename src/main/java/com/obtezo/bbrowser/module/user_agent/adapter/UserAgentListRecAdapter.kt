/*
 * Binds each user agent into a list row, showing its title and remark. A checkbox is shown only
 * while selectionState asks for one and is checked from the item's isSelect flag. A toggle is
 * switched on only for the item whose id matches selectionState's selected item. Click,
 * check-change and long-click listeners are set again on every bind. selectionState must be
 * assigned before the first row binds, or the lateinit access throws.
 */
package com.obtezo.bbrowser.module.user_agent.adapter

import listener.CheckedChangeListener

import listener.ClickListener

import longclick.LongClickListener

import selection.SelectionState

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.UserAgentListPageItemBinding
import com.obtezo.bbrowser.module.user_agent.vo.UserAgentVO

class UserAgentListRecAdapter(list: MutableList<UserAgentVO>) :
    BaseBindingAdapter<UserAgentListPageItemBinding, UserAgentVO>(list) {
    lateinit var selectionState: SelectionState
    override fun buildVB(parent: ViewGroup) = UserAgentListPageItemBinding.inflate(
        LayoutInflater.from(context), parent, false
    )

    //根据vbViewHolder中的ViewBinding渲染数据
    override fun convert(holder: BaseViewHolder, item: UserAgentVO) {
        val holderVB = holder as VBViewHolder
        val itemVB = holderVB.vb as UserAgentListPageItemBinding

        //基本设置
        itemVB.summary.text = item.title
        itemVB.label.text = item.remark

        //点击事件
        itemVB.root.setOnClickListener(ClickListener(this, item, holderVB, 1))


        val ss= selectionState
        if (ss!!.showCheckBox){
            itemVB.checkBox.visibility=View.VISIBLE
        }else{
            itemVB.checkBox.visibility=View.GONE
        }

        if (item.isSelect) {
            itemVB.checkBox.isChecked = true
        } else {
            itemVB.checkBox.isChecked = false
        }

        val toggle = itemVB.toggle
        // Recycled rows still hold the previous item's listener, so it is removed before isChecked
        // is set; otherwise the programmatic change would fire for the wrong item.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = item.id == (ss.selectedItem as UserAgentVO).id



        toggle.setOnCheckedChangeListener(CheckedChangeListener(this, item, holderVB, 1))

        itemVB.root.setOnLongClickListener(LongClickListener(0, item, this))

    }
}
