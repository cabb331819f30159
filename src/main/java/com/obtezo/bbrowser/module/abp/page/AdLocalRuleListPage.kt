/*
 * Lists the local ad-block rule files and lets the user open, toggle and delete them. onCreateView
 * inflates the binding, and onPageCreate then sets the toolbar icons, attaches the adapter and
 * launches LoadLocalRulesTask with a callback that holds this page. The dataChanged flag switches
 * an edit mode in which every row shows its c view. Leaving that mode goes through outHandle,
 * which clears the flag and rebinds the rows. Deletion is asked for through confirmDelete, which
 * hands the chosen items to DeleteConfirmListener.
 */
package com.obtezo.bbrowser.module.abp.page

import actions.IconActionListener
import adapters.BaseAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import bz.browser.adblockplus.AdRuleItem
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.AdLocalRuleListPageBinding
import com.obtezo.bbrowser.databinding.SettingPageAdRuleItemBinding
import com.obtezo.bbrowser.module.Coroutines
import com.obtezo.bbrowser.module.DialogButtonListener
import com.obtezo.bbrowser.module.abp.AbpEngineHolder
import com.obtezo.bbrowser.module.abp.LoadLocalRulesTask
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder as XMaterialAlertDialogBuilder
import listeners.ToolbarIconClickListener
import unnamed.Destination as PageType
import java.io.File

class AdLocalRuleListPage(context: BrowserActivity, pageTab: PageTab, pp: PageParams?) :
    BasePage(context, pageTab, pp) {

    lateinit var binding: AdLocalRuleListPageBinding

    /**
     * Read by convert for each row, so any change must be followed by a full rebind for rows
     * already on screen to update.
     */
    var dataChanged = false

    override fun onCreateView(parent: FrameLayout): View {
        binding = AdLocalRuleListPageBinding.inflate(LayoutInflater.from(PageContext.context()), parent, false)
        return binding.root
    }

    /**
     * Returning true says the back action was used up by leaving edit mode; notifyDataSetChanged
     * makes every row hide its c view again. When the flag is already false, returning false lets
     * the page's default handling go on.
     */
    override fun outHandle(): Boolean {
        if (dataChanged) {
            dataChanged = false
            adapter.notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun code(): Int {
        return PageType.ad_local_rule_list.code
    }

    override fun getTitle(): String {
        return PageType.ad_local_rule_list.title
    }

    override fun getUrl(): String {
        return PageType.ad_local_rule_list.url
    }

    /**
     * Created at construction, so it already exists when onPageCreate attaches it to the list.
     */
    val adapter = Ada()

    /**
     * Needs onCreateView to have run first, because binding is lateinit and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun onPageCreate() {
        super.onPageCreate()
        val title = getTitle()
        binding.c.apply {
            setTitle(title)
            rightIconArr[0].apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.more)
                setOnClickListener(ToolbarIconClickListener(this@AdLocalRuleListPage, 1))
            }
            rightIconArr[1].apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.add_select)
                setOnClickListener(IconActionListener(this@AdLocalRuleListPage, 2))
            }
        }

        // 初始化主 RecyclerView
        binding.b.apply {
            layoutManager = LinearLayoutManager(PageContext.context())
            adapter = this@AdLocalRuleListPage.adapter
        }
        AbpEngineHolder.getInstance().engine
        // load the local rule files in a coroutine
        Coroutines.launch(LoadLocalRulesTask(LocalRulesCallback(this), null))
    }

    inner class Ada : BaseAdapter<AdRuleItem, SettingPageAdRuleItemBinding>(null) {
        init {
            onItemClickListener = AdapterItemListener(this, 4)
            onItemLongClickListener = RuleFileItemListener(0, this, this@AdLocalRuleListPage)
        }

        override fun convert(holder: VBViewHolder<SettingPageAdRuleItemBinding>, item: AdRuleItem) {
            val binding = holder.vb
            binding.e.text = item.title
            binding.f.text = File(item.path()).name
            // The c view and its listener are set on every bind, so a row drawn before dataChanged
            // flipped keeps its old visibility until it is rebound.
            binding.c.visibility = if (dataChanged) View.VISIBLE else View.GONE
            binding.b.visibility = View.GONE

            binding.d.apply {
                isChecked = item.status
                // The listener is built for this row's item, so a recycled holder gets a listener
                // for its new item on each bind.
                setOnCheckedChangeListener(RuleStatusListener(item, 0))
            }
            binding.c.setOnClickListener(RuleFileClickListener(0, this@AdLocalRuleListPage, item))
        }

    }

    /**
     * Stores the item under the key "ruleFile", which is the key AdRuleFileDetailPage reads to
     * learn which file to show.
     */
    class AddLocalPageAction(val item: AdRuleItem) :
        (PageParams) -> Unit {
        override fun invoke(pp: PageParams) {
            pp.put(item, "ruleFile")
        }
    }

    /**
     * The message carries the count. With three items selected, for example, it asks whether to
     * delete 3 local rule files. Only the positive button passes the list and this page on for
     * deletion.
     */
    fun confirmDelete(selectedItems: ArrayList<AdRuleItem>) {
        val size = selectedItems.size
        XMaterialAlertDialogBuilder(PageContext.context())
            .setTitle("提示")
            .setMessage("确定删除所选" + size + "个本地规则文件吗？")
            .setPositiveButton("确定删除", DeleteConfirmListener(0, selectedItems, this))
            .setNeutralButton("算了", DialogButtonListener(1))
            .show()
    }

}
