/*
 * Binds each ad-block log entry into a row: the rule content, the hit count, the name of the
 * owning rule file, the blocked URL and a one-based row number. A toggle writes straight back into
 * the rule's enabled flag.
 */
package com.obtezo.bbrowser.module.adblocklog

import android.view.LayoutInflater
import android.view.ViewGroup
import blocklog.AdBlockLogVO
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.AdblockLogRecItemBinding
import common.ContextHolder

class AdBlockLogRecAdapter :
    BaseBindingAdapter<AdblockLogRecItemBinding, AdBlockLogVO>(null) {
    init {
        setOnItemClickListener { _, _, _ ->
        }

    }

    override fun buildVB(parent: ViewGroup): AdblockLogRecItemBinding {
        // Inflates with the ContextHolder context rather than the parent's, so the reflective path
        // in the base class is not used.
        return AdblockLogRecItemBinding.inflate(LayoutInflater.from(ContextHolder.get()),parent,false)
    }

    override fun convert(holder: VBViewHolder<AdblockLogRecItemBinding>, item: AdBlockLogVO) {
        holder.vb.run {
            this.fifthText.text = item.rule.content
            this.firstText.text = "命中次数:${item.rule.hitCount}"
            this.fourthText.text = "规则所属:${item.rule.baseRuleFile.name}"
            this.secondText.text = "被拦截链接:${item.url}"
            // The adapter position is zero-based, so the first row shows 1.
            this.thirdText.text = "${holder.absoluteAdapterPosition + 1}"
            // The old listener is cleared first so that setting isChecked on a recycled row does
            // not write into the previous item's rule.
            this.toggle.setOnCheckedChangeListener(null)
            this.toggle.isChecked = item.rule.enabled
            this.toggle.setOnCheckedChangeListener { _, isChecked ->
                item.rule.enabled = isChecked
            }
        }
    }

}
