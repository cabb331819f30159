/*
 * Runs the local rule files list page. LoadLocalRulesTask passes its rows to LocalRulesCallback,
 * which replaces the adapter's list. A row tap opens the detail page, and a long press flips
 * page.dataChanged and rebinds every row. A switch writes the enabled flag on IO. A delete goes
 * through page.confirmDelete to DeleteConfirmListener, which deletes on IO and then reloads the
 * list inside the same coroutine. The localRuleListPage factory and the Destination.code extension
 * are the entry points other code uses.
 */
package com.obtezo.bbrowser.module.abp.page

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import bz.browser.adblockplus.AdRuleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obtezo.bbrowser.module.Coroutines
import com.obtezo.bbrowser.module.abp.LoadLocalRulesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdRuleManager
import unnamed.Destination
import unnamed.OptionsResolver
import unnamed.ViewState

/** Shows the loaded local rule files in the page's list. */
class LocalRulesCallback(@JvmField val page: AdLocalRuleListPage) : (List<AdRuleItem>) -> Unit {
    override fun invoke(items: List<AdRuleItem>) {
        // setNewInstance takes the given list as the adapter's own data, so the adapter gets a
        // fresh mutable copy rather than the callback's list.
        page.adapter.setNewInstance(items.toMutableList())
    }
}

/** A row click; kind 4: opens the rule file's detail page with the file under "ruleFile". */
class AdapterItemListener(@JvmField val adapter: AdLocalRuleListPage.Ada, @JvmField val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the stored adapter, which holds the page's rows.
        val item = this.adapter.getItem(position)
        // The item goes to AddLocalPageAction, which is cast to a plain function type for
        // navigate. The cast is unchecked, so a type mismatch would only show once navigate calls
        // the function.
        @Suppress("UNCHECKED_CAST")
        val configure = AdLocalRuleListPage.AddLocalPageAction(item) as (Any?) -> Any?
        OptionsResolver.navigate(Destination.ad_local_rule_detail, null, configure, 1)
    }
}

/** A long press on a row (kind 0): switches the rows' delete buttons on or off. */
class RuleFileItemListener(
    @JvmField val kind: Int,
    @JvmField val adapter: AdLocalRuleListPage.Ada,
    @JvmField val page: AdLocalRuleListPage
) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Each long press flips the flag, so two presses bring it back: false becomes true, then
        // false again.
        page.dataChanged = !page.dataChanged
        // Every row is rebound, not only the pressed one.
        this.adapter.notifyDataSetChanged()
        // Returning true marks the long press as handled, so no click follows it.
        return true
    }
}

/** A row's switch (kind 0): turns the rule file on or off in AdRuleManager. */
class RuleStatusListener(@JvmField val item: AdRuleItem, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Skips the change when the switch already matches item.status, for example when a change
        // of the checked state only mirrors the stored value. This avoids a needless database
        // write.
        if (isChecked == item.status) {
            return
        }
        // The in-memory file changes first, so the row shows the new state at once. The stored
        // flag follows on IO.
        item.file.status = isChecked
        Coroutines.launch { withContext(Dispatchers.IO) { AdRuleManager.setRuleEnabled(item.id, isChecked) } }
    }
}

/** A row's delete button (kind 0): asks to delete that rule file. */
class RuleFileClickListener(
    @JvmField val kind: Int,
    @JvmField val page: AdLocalRuleListPage,
    @JvmField val item: AdRuleItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The single row is wrapped in a list because confirmDelete takes several files at once.
        page.confirmDelete(arrayListOf(item))
    }
}

/** The delete confirmation (kind 0): deletes the rule files and their files, then lists again. */
class DeleteConfirmListener(
    @JvmField val kind: Int,
    @JvmField val items: ArrayList<AdRuleItem>,
    @JvmField val page: AdLocalRuleListPage
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Coroutines.launch {
            withContext(Dispatchers.IO) {
                for (item in items) {
                    // Files are deleted one at a time on IO. If one deletion throws, the coroutine
                    // ends before the list reloads.
                    AdRuleManager.deleteRuleFile(item.id)
                }
            }
            // Cleared before the reload, so the refreshed rows come back with delete buttons off.
            page.dataChanged = false
            // Invoked directly rather than through TaskRunner, so the reload runs in this
            // coroutine after all the deletions.
            LoadLocalRulesTask(LocalRulesCallback(page), null).invoke()
        }
    }
}

/** The local rule files page of a tab (Destination.ad_local_rule_list). */
fun localRuleListPage(tab: unnamed.TabManager2, state: ViewState?): AdLocalRuleListPage =
    AdLocalRuleListPage(tab.activity, tab, state)

/** A destination's page type under the name the pages use. */
val Destination.code: Int get() = id
