/*
 * Binds ad-mark rules into rows that show the query selector, a selection checkbox and an enable
 * toggle. Both controls only change the in-memory item. No buildVB override exists, so the base
 * class inflates AdMarkRuleRecItemBinding by reflection.
 */
package com.obtezo.bbrowser.module.admark.adapter

import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.AdMarkRuleRecItemBinding
import com.obtezo.bbrowser.module.admark.vo.AdMarkVO

class AdMarkRuleRecAdapter :
    BaseBindingAdapter<AdMarkRuleRecItemBinding, AdMarkVO>() {
    override fun convert(holder: VBViewHolder<AdMarkRuleRecItemBinding>, item: AdMarkVO) {
        holder.vb.run {
            this.title.text = item.querySelect
            // Each listener is cleared before its checked state is set, so that a recycled row
            // does not write into the previous item.
            this.checkBox.setOnCheckedChangeListener(null)
            this.checkBox.isChecked = item.isSelect
            this.checkBox.setOnCheckedChangeListener { _, isChecked -> item.isSelect = isChecked }
            this.toggle.setOnCheckedChangeListener(null)
            this.toggle.isChecked = item.enableStatus
            this.toggle.setOnCheckedChangeListener { _, isChecked -> item.enableStatus = isChecked }
        }
    }
}
