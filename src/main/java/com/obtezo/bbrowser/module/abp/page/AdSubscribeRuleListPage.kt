/*
 * Shows the ad-block subscription list as a browser page and lets the user open, toggle,
 * multi-select, delete and add subscriptions. The adapter `Ada` fills its rows from
 * `LoadRulesTask`, which is run with a `LoadRulesCallback` on this page when the view is set up,
 * after a reload from the menu and after a new address is saved. Row clicks and long clicks read
 * and change the shared `selectionMode` flag and the items' `isSelected` marks. The toolbar title
 * shows the engine's subscription count and `AbpConstants.ruleCount`, and it is refreshed whenever
 * an `AbpRuleFileEvent` arrives.
 */
package com.obtezo.bbrowser.module.abp.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import bz.browser.adblockplus.AbpConstants
import bz.browser.adblockplus.AdRuleItem
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import unnamed.ShowKeyboardRunnable
import com.obtezo.bbrowser.databinding.AdSubscribeRuleListPageBinding
import com.obtezo.bbrowser.databinding.SettingPageAdRuleAddDialogBinding
import com.obtezo.bbrowser.databinding.SettingPageAdRuleItemBinding
import com.obtezo.bbrowser.module.TaskRunner
import com.obtezo.bbrowser.module.abp.AbpEngineHolder
import com.obtezo.bbrowser.module.abp.AbpEngineUpdater
import com.obtezo.bbrowser.module.abp.AbpRuleFileEvent
import com.obtezo.bbrowser.module.abp.AddLocalRulesTask
import com.obtezo.bbrowser.module.abp.bzimpl.LoadRulesTask
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.obtezo.bbrowser.util.ToastUtil
import java.util.stream.Collectors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import com.obtezo.bbrowser.module.abp.page.SubscribeRuleAdapter as BaseAdapter
import unnamed.Destination as PageType
import com.obtezo.bbrowser.module.abp.page.SubscribeDialog as BaseDialog

class AdSubscribeRuleListPage(context: BrowserActivity, pageTab: PageTab, pageParams: PageParams?) : BasePage(context, pageTab, pageParams) {
    lateinit var vb: AdSubscribeRuleListPageBinding
    /**
     * Inner adapter, so its listeners can read `selectionMode`, `vb` and the page's dialog helpers
     * directly.
     */
    val adapter = Ada()
    /**
     * Backing flag for `isSelectionMode`; each row bind reads it to decide whether the `c` view of
     * the row is shown.
     */
    var selectionMode = false

    override val isSelectionMode: Boolean
        get() = selectionMode

    override fun code(): Int {
        return PageType.ad_subscribe_rule_list.code
    }

    override fun getUrl(): String {
        return PageType.ad_subscribe_rule_list.url
    }

    override fun getTitle(): String =
        PageType.ad_subscribe_rule_list.title

    /**
     * Only clears the flag and rebinds every row so the selection views hide; the `isSelected`
     * marks on items are left as they are.
     */
    override fun exitSelectionMode() {
        selectionMode = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Inflated with `attachToRoot` false because the caller gets the root back and adds it to the
     * container itself.
     */
    override fun onCreateView(contentContainer: FrameLayout): View {
        vb = AdSubscribeRuleListPageBinding.inflate(LayoutInflater.from(contentContainer.context), contentContainer, false)
        return vb.root
    }

    override fun initView() {
        super.initView()
        // The list starts empty (`null` data) and is filled later through `LoadRulesCallback` once
        // the background load finishes.
        vb.b.adapter = adapter
        AbpEngineHolder.getInstance().engine
        TaskRunner.run(LoadRulesTask(LoadRulesCallback(this), null))
        updateTitle()
        // In the toolbar's right icons, index 1 is the add button, which opens the address dialog,
        // and index 0 is the overflow menu.
        vb.c.rightIconArr.also {
            it[1].also { iv ->
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.add_select)
                iv.setOnClickListener {
                    AddRuleDialog(iv.context).show()
                }
            }
            it[0].also { iv ->
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.more)
                iv.setOnClickListener {
                    PopupMenu(iv.context, it).apply {
                        menu.apply {
                            // The single menu entry ("reload and update rules") reloads the list
                            // and then asks `AbpEngineUpdater` to update the engine's
                            // subscriptions.
                            add(Menu.NONE, 1, Menu.NONE, "重载并更新规则").setOnMenuItemClickListener {
                                AbpEngineHolder.getInstance().engine
                                TaskRunner.run(LoadRulesTask(LoadRulesCallback(this@AdSubscribeRuleListPage), null))
                                AbpEngineUpdater.update(AbpEngineHolder.getInstance().engine)
                                true
                            }
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * With `delete` true, a confirm dialog quoting the item count is shown before
     * `addSubscriptions` runs; otherwise it runs at once.
     */
    fun showRuleActions(items: ArrayList<AdRuleItem>, delete: Boolean) {
        if (delete) {
            DialogBuilder(PageContext.current()).setTitle("提示").setMessage("确定删除所选${items.size}个订阅吗？").setPositiveButton("确定删除") { _, _ ->
                addSubscriptions(this, items)
            }.setNeutralButton("算了", null).show()
        } else {
            addSubscriptions(this, items)
        }
    }

    /**
     * Delivered on the main thread, so the title view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadAbpRuleFileEvent(ev: AbpRuleFileEvent) {
        updateTitle()
    }

    fun updateTitle() {
        // Builds a title like "3条订阅,1200条规则" (subscriptions, rules) from the engine count and the
        // global rule counter.
        vb.c.setTitle(AbpEngineHolder.getInstance().engine.subscriptionCount().toString() + "条订阅," + AbpConstants.ruleCount + "条规则")
    }

    inner class Ada : BaseAdapter(null) {

        init {
            // Registers the `del` view so its taps reach `AdLogClickListener` rather than the row
            // click listener.
            this.addChildClickViewIds(R.id.del)
            setOnItemClickListener(ItemClickListener(this))
            setOnItemLongClickListener(ItemLongClickListener(this))
            setOnItemChildClickListener(AdLogClickListener())
        }

        override fun bindItem(helper: BaseViewHolder, item: Any?) {
            val holder = helper as VBViewHolder<*>
            item as AdRuleItem
            val binding = holder.binding as SettingPageAdRuleItemBinding
            if (isSelectionMode) {
                binding.b.visibility = View.GONE
                binding.c.visibility = View.VISIBLE
            } else {
                binding.b.visibility = View.GONE
                binding.c.visibility = View.GONE
            }
            // The listener is removed before `isChecked` is set; otherwise a recycled row's old
            // listener would fire for the new item and start a reload for it.
            binding.d.setOnCheckedChangeListener(null)
            binding.d.isChecked = item.status
            binding.d.setOnCheckedChangeListener { _, isChecked ->
                item.status = isChecked
                // Each toggle saves the new status on the item and hands the reload to
                // `TaskRunner` off the click path.
                TaskRunner.run(ReloadSubScriptionRunnable(isChecked, item))
            }
            // Concatenating with "" turns a null title into the text "null" rather than failing.
            binding.e.text = "" + item.title
            binding.f.text = item.url
        }

        inner class ItemClickListener(private val adapter: Ada) : OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as AdRuleItem
                // In selection mode a tap flips the item's mark instead of opening its detail
                // page.
                if (isSelectionMode) {
                    item.isSelected = !item.isSelected
                    adapter1.notifyItemChanged(position)
                    // Counts the marked items again after each toggle. For example, with 4 rows: 0
                    // marked ends selection mode, 4 marked hides the add icon, and 1–3 marked
                    // shows it.
                    val selectedItems = adapter.items.parallelStream().filter { (it as AdRuleItem).isSelected }.collect(Collectors.toList())
                    if (selectedItems.isEmpty()) {
                        exitSelectionMode()
                    } else if (selectedItems.size == adapter.itemCount) {
                        vb.c.rightIconArr[1].visibility = View.GONE
                    } else {
                        vb.c.rightIconArr[1].visibility = View.VISIBLE
                    }
                } else {
                    // Outside selection mode, opens the rule-file detail page and passes the
                    // tapped item under the key "ruleFile".
                    addLocalPage(AdRuleFileDetailPage::class.java) {
                        put(item, "ruleFile")
                    }
                }
            }
        }

        inner class ItemLongClickListener(private val adapter: Ada) : OnItemLongClickListener {
            override fun onItemLongClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // A long press always enters selection mode and marks the pressed item, even when
                // the mode is already on.
                if (!isSelectionMode) {
                    selectionMode = true
                }
                val item = adapter.getItem(position) as AdRuleItem
                item.isSelected = true
                // Every row is rebound, not only the pressed one, because each row's `c` view
                // depends on the mode flag.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                return true
            }
        }

        inner class AdLogClickListener : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as AdRuleItem
                when (view.id) {
                    R.id.del -> {
                        // Wraps the single row in a list and asks for confirmation, the same path
                        // as a multi-item delete.
                        showRuleActions(arrayListOf(item), true)
                    }
                }
            }
        }
    }

    inner class AddRuleDialog(context: Context) : BaseDialog(context) {
        lateinit var diaLogVB: SettingPageAdRuleAddDialogBinding
        override val minHeightDp: Int
            get() = 16

        override fun createContentView(): View {
            diaLogVB = SettingPageAdRuleAddDialogBinding.inflate(LayoutInflater.from(context))
            return diaLogVB.root
        }

        override fun dismiss() {
            // Hides the keyboard from the address field before the dialog goes, so it does not
            // stay open over the page.
            KeyboardUtils.hideSoftInput(diaLogVB.b.editText!!)
            super.dismiss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            diaLogVB.c.setOnClickListener {
                // Spaces are removed anywhere in the address, not only at the ends, before it is
                // checked.
                val ruleFile = diaLogVB.b.editText!!.text.toString().replace(" ", "")
                val name = diaLogVB.d.editText!!.text.toString()
                if (ruleFile.isEmpty()) {
                    ToastUtil.show("地址不能空")
                    return@setOnClickListener
                }
                // Only http, https and content addresses are accepted; anything else is rejected
                // with a toast and nothing is saved.
                if (!ruleFile.startsWith("http://") && !ruleFile.startsWith("https://") && !ruleFile.startsWith("content://")) {
                    ToastUtil.show("规则地址错误")
                    return@setOnClickListener
                }
                // An empty name falls back to the address itself. On success the list is reloaded
                // and a toast is shown; on failure the error's text is shown.
                TaskRunner.run(AddRuleFileToDbTask(ruleFile, name.ifEmpty { ruleFile }) {
                    AbpEngineHolder.getInstance().engine
                    TaskRunner.run(LoadRulesTask(LoadRulesCallback(this@AdSubscribeRuleListPage), null))
                    ToastUtil.show("添加成功")
                }) { ToastUtil.show(it.toString()) }
            }
            // The keyboard request is delayed by 500 ms, presumably so the dialog window can be
            // shown first.
            diaLogVB.b.editText?.let { it.postDelayed(ShowKeyboardRunnable(it), 500) }
        }
    }

    companion object {
        /**
         * Runs one `AddLocalRulesTask` per item, each with a one-element list. Each completion
         * callback removes its item from the adapter, so rows go away one at a time as tasks
         * finish.
         */
        private fun addSubscriptions(page: AdSubscribeRuleListPage, items: List<AdRuleItem>) {
            items.forEach { item ->
                AbpEngineHolder.getInstance().engine
                TaskRunner.run(AddLocalRulesTask(arrayListOf(item), {
                    page.adapter.removeItem(item)
                    // When the last row is removed, selection mode is turned off and the list is
                    // rebound.
                    if (page.adapter.items.size == 0) {
                        page.selectionMode = false
                        page.adapter.notifyDataSetChanged()
                    }
                }, null))
            }
        }
    }
}
