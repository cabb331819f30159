/*
 * Supplies the row adapter for a dialog that picks a user agent for a single site, given that
 * site's stored agent id, or null if it has none. Each row shows one UserAgentItem's name and a
 * switch. When agentId is set, the switch is checked only on the row whose item id matches it.
 * Both the switch and the whole row pass the dialog and the row's item to listener objects, and a
 * chosen agent is reported through OnAgentSelectListener.
 */
package com.obtezo.bbrowser.module.user_agent

import adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.UserAgentDialogBinding
import com.obtezo.bbrowser.databinding.UserAgentDialogItemBinding
import com.obtezo.bbrowser.module.download.page.CheckedChangeListener
import listener.ClickListener
import model.UserAgentItem
import useragent.SiteUserAgentController

class SiteUserAgentSelectDialog(
    activity: BrowserActivity,
    private val agentId: Long?,
) {
    private val controller = SiteUserAgentController(this, activity)
    private lateinit var binding: UserAgentDialogBinding
    private lateinit var adapter: Ada
    /**
     * Lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnAgentSelectListener

    interface OnAgentSelectListener {
        fun onSelect(item: UserAgentItem)
    }

    inner class Ada() : BaseAdapter(null) {
        override fun convert(helper: BaseViewHolder, item: Any?) {
            val m = item as UserAgentItem
            val binding = (helper as VBViewHolder).binding as UserAgentDialogItemBinding

            binding.agentName.text = m.name
            // Setting isChecked fires any attached listener, so the listener left on a recycled
            // row is removed first; otherwise binding would look like a user toggle for the
            // previous item.
            binding.agentSwitch.setOnCheckedChangeListener(null)
            // Without a site-specific agent the switches are left untouched
            if (agentId != null) {
                if (agentId == m.id) {
                    binding.agentSwitch.isChecked = true
                } else {
                    binding.agentSwitch.isChecked = false
                }
            }
            // Attached only after the checked state is set, so only the user's own toggles reach
            // it.
            binding.agentSwitch.setOnCheckedChangeListener(CheckedChangeListener(3, this@SiteUserAgentSelectDialog, m))
            binding.root.setOnClickListener(ClickListener(20, this@SiteUserAgentSelectDialog, m))

        }
    }
}
