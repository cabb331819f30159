/*
 * Shows one ad-block rule file line by line and, when its ruleFileType is 1, lets the user add and
 * edit rules. The file comes from the page params under "ruleFile". onPageStart attaches the list,
 * adds the toolbar add icon for type 1 and launches LoadRuleFileTask to fill the adapter. On
 * leaving, outHandle joins the adapter's lines and compares them with the file on disk. For type 1
 * with a difference, it holds the page open behind a save-or-discard dialog.
 */
package com.obtezo.bbrowser.module.abp.page

import adapters.BaseAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import bz.browser.adblockplus.AdRuleItem
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.base.dialog.InputDialog
import com.obtezo.bbrowser.databinding.AbpRulefileDetailItemBinding
import com.obtezo.bbrowser.databinding.AbpRulefileDetailPageBinding
import com.obtezo.bbrowser.module.Coroutines
import com.obtezo.bbrowser.module.adblocklog.ItemLongClickListener
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder as XMaterialAlertDialogBuilder
import listeners.ToolbarIconClickListener
import unnamed.Destination as PageType
import java.io.File

class AdRuleFileDetailPage(context: BrowserActivity, pageTab: PageTab, pp: PageParams?) :
    BasePage(context, pageTab, pp) {
    /**
     * pp!! throws if the page was opened without params, while a missing key leaves ruleFile null,
     * and the page then shows an empty list.
     */
    val ruleFile = pp!!.get(null, "ruleFile") as AdRuleItem?


    lateinit var binding: AbpRulefileDetailPageBinding

    val adapter = Ada()

    override fun onCreateView(parent: FrameLayout): View {
        binding = AbpRulefileDetailPageBinding.inflate(LayoutInflater.from(PageContext.context()), parent, false)
        return binding.root
    }

    override fun outHandle(): Boolean {
        // Built before the path check; it reflects whatever lines the adapter holds at this
        // moment, including any edits.
        val new = adapter.data.joinLines()
        val path = ruleFile?.path() ?: return false
        // readText reads the whole file as UTF-8 on the calling thread.
        val old = File(path).readText()
        // Unchanged content needs no prompt, so the page closes normally.
        if (new == old) return false
        return when (ruleFile?.ruleFileType) {
            1 -> {
                XMaterialAlertDialogBuilder(PageContext.context())
                    .setCancelable(false)
                    .setTitle(PageContext.context().getString(R.string.save_this_modification))
                    .setMessage(PageContext.context().getString(R.string.save_abp_file_tip))
                    .setPositiveButton(
                        PageContext.context().getString(R.string.save_changes),
                        SaveRuleChangesListener(this, 0)
                    )
                    .setNeutralButton(
                        PageContext.context().getString(R.string.do_not_save),
                        DiscardRuleChangesListener(this, 0)
                    )
                    .show()
                // Returning true keeps the page open. The dialog cannot be cancelled, so only the
                // save or discard listener, each given this page, decides what happens next.
                true


            }
            else -> {
                // Other file types have no add icon, so they leave without a prompt.
                false
            }
        }
    }

    override fun code(): Int {
        return PageType.abp_rule_file_detail.code
    }

    override fun getTitle(): String {
        return PageType.abp_rule_file_detail.title
    }

    override fun onPageStart() {
        super.onPageStart()
        binding.b.visibility = View.VISIBLE

        binding.c.apply {
            layoutManager = LinearLayoutManager(PageContext.context())
            adapter = this@AdRuleFileDetailPage.adapter
        }
        val ruleFileType = ruleFile?.ruleFileType
        // Only type 1 files get the add icon; the 2 passed to ToolbarIconClickListener selects its
        // action.
        if (ruleFileType == 1) {
            binding.d.rightIconArr[0].apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.add_select)
                setOnClickListener(ToolbarIconClickListener(this@AdRuleFileDetailPage, 2))
            }
        }


        if (ruleFile != null) {
            // Appending "" turns a null title into the text "null" instead of failing.
            binding.d.setTitle(ruleFile.title + "")
            // With no path nothing is loaded, so outHandle also returns false early.
            if (ruleFile.path() != null) {
                Coroutines.launch(LoadRuleFileTask(ruleFile, this, null))
            }
        }
    }

    /** Joins the adapter's rule lines with "\n". */
    fun List<String>.joinLines(): String {
        // The receiver list is used only for its size; the lines come from adapter.data, which is
        // the list outHandle passes in. ["a","b","c"] gives "a\nb\nc" with no trailing newline,
        // and an empty list gives "".
        val sb = StringBuilder()
        for (i in adapter.data.indices) {
            sb.append(adapter.data[i])
            if (i != size - 1) {
                sb.append("\n")
            }
        }
        return sb.toString()
    }

    inner class Ada : BaseAdapter<String, AbpRulefileDetailItemBinding>(null) {
        init {
            onItemClickListener = ItemLongClickListener(5, this, this@AdRuleFileDetailPage)
        }

        override fun convert(holder: VBViewHolder<AbpRulefileDetailItemBinding>, item: String) {
            val binding = holder.vb
            binding.d.text = item
            // Shows a 1-based line number: position 0 is labelled "1".
            binding.b.text = (holder.absoluteAdapterPosition + 1).toString()
            binding.c.visibility = View.GONE
        }
    }

    /**
     * A null rule means adding, with an empty field and the add title; otherwise the dialog edits
     * the rule at pos. The dialog cannot be cancelled, and RuleInputListener gets both rule and
     * pos to tell the two cases apart.
     */
    fun showEditDialog(pos: Int, rule: String?) {
        InputDialog(PageContext.context()).apply {
            setText(rule)
            setTitleAndHint(
                if (rule == null) PageContext.context().getString(R.string.add_rule)
                else PageContext.context().getString(R.string.update_rule),
                PageContext.context().getString(R.string.enter_abp_rule)
            )
            dialog.setCancelable(false)
            setOnConfirmListener(RuleInputListener(this@AdRuleFileDetailPage, rule, pos))
            show()
        }
    }


    class PageAction(private val page: AdRuleFileDetailPage) :
        () -> Unit {
        override fun invoke() {
            // Closes the tab holding this page, for callers that only have the action and not the
            // page.
            page.tab.closeTab(page)
        }
    }
}
