/*
 * Lists the global user agents and applies the user's choice. Each row's switch is checked only
 * when the row's item id equals the id of UserAgentRoomHelper's current agent. Toggles and row
 * clicks go to listener objects that are given the dialog, the item and the adapter. selectAgent
 * writes the chosen id to the "now_user_agent" preference and rebinds the list. It then calls
 * updateUserAgent on the current page of the active tab, but only when that page is a WebPage.
 */
package com.obtezo.bbrowser.module.user_agent

import adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.UserAgentDialogBinding
import com.obtezo.bbrowser.databinding.UserAgentDialogItemBinding
import com.obtezo.bbrowser.module.BrowserHolder
import com.obtezo.bbrowser.module.javascript.adapter.ViewClickListener
import com.obtezo.bbrowser.module.user_agent.room.UserAgentRoomHelper
import com.obtezo.bbrowser.module.webpage.WebPage
import model.UserAgentItem
import useragent.AgentCheckedChangeListener

class UserAgentDialog(activity: BrowserActivity){
    /**
     * The activity is passed twice, filling two separate constructor parameters of
     * UserAgentPresenter.
     */
    private val helper = UserAgentPresenter(this,activity,activity)
    private lateinit var binding: UserAgentDialogBinding
    private lateinit var adapter: Ada

    inner class Ada() :
        BaseAdapter(null) {
        override fun convert(helper: BaseViewHolder, item: Any?) {
            val m = item as UserAgentItem
            val binding = (helper as VBViewHolder).binding as UserAgentDialogItemBinding

            binding.agentName.text = m.name
            // Detached before isChecked is set so recycled rows don't fire the old item's listener
            // while being rebound.
            binding.agentSwitch.setOnCheckedChangeListener(null)
            // The current agent is read again on every bind, so a rebind after the stored id
            // changes moves the check mark to the new row.
            if (UserAgentRoomHelper.instance().current.id == m.id) {
                binding.agentSwitch.isChecked = true
            } else {
                binding.agentSwitch.isChecked = false
            }
            binding.agentSwitch.setOnCheckedChangeListener(
                AgentCheckedChangeListener(
                    this@UserAgentDialog,
                    m,
                    this
                )
            )
            binding.root.setOnClickListener(
                ViewClickListener(
                    this@UserAgentDialog,
                    4,
                    m,
                    this
                )
            )

        }


    }


}

// Stores the chosen agent, refreshes the list and lets the current web page pick it up
fun selectAgent(dialog: UserAgentDialog, item: UserAgentItem, adapter: UserAgentDialog.Ada) {
    val helper = UserAgentRoomHelper.instance()
    val id = item.id
    // The id is written before the rebind below so that rows bound afterwards compare against the
    // new choice.
    helper.preferences.putLong("now_user_agent", id)
    // Rebinds every row, not just the tapped one, so the previously checked switch is cleared too.
    adapter.notifyDataSetChanged()
    // Both !! calls throw NullPointerException if no BrowserHolder instance or page tab exists
    // yet.
    val holder = BrowserHolder.instance!!
    val pageTab = holder.pageTab!!
    val page = pageTab.currentPage()
    // Pages that aren't a WebPage are skipped; the stored choice still applies to whatever reads
    // it later.
    if (page is WebPage) {
        page.updateUserAgent()
    }
}
