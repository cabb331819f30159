/*
 * Holds the parts of the subscription list page. LoadRulesCallback fills the list,
 * ReloadSubScriptionRunnable stores a switch change, and AddRuleFileToDbTask adds a subscription;
 * the page subclasses the base adapter and the base dialog here. The tasks are suspend functions
 * that do their database and network work on IO and return to the caller's dispatcher for the UI
 * steps. subscriptionCount counts the engine's loaded files of type 0, the subscriptions; local
 * files are type 1.
 */
package com.obtezo.bbrowser.module.abp.page

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import bz.browser.adblockplus.AdRuleItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SettingPageAdRuleItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdRuleManager
import unnamed.TabManager2
import unnamed.ViewState
import unnamed.adblockDb

/** The subscription list page of a tab (Destination.ad_subscribe_rule_list). */
fun subscribeRuleListPage(tab: TabManager2, state: ViewState?): AdSubscribeRuleListPage =
    AdSubscribeRuleListPage(tab.activity, tab, state)

/** How many subscriptions the engine has loaded (rule files of type 0). */
fun AdRuleManager.subscriptionCount(): Int = ruleFiles.count { it.type == 0 }

/** Shows the loaded subscriptions in the page's list and its title. */
class LoadRulesCallback(@JvmField val page: AdSubscribeRuleListPage) : (List<AdRuleItem>) -> Unit {
    override fun invoke(items: List<AdRuleItem>) {
        // A fresh mutable copy becomes the adapter's data, so later removeItem calls change this
        // copy and not the callback's list.
        page.adapter.setNewInstance(items.toMutableList<Any?>())
        // The title is refreshed only after the new list is in place.
        page.updateTitle()
    }
}

/** A subscription's switch: stores it on or off and reloads the rules (AdRuleManager.setRuleEnabled). */
class ReloadSubScriptionRunnable(@JvmField val enabled: Boolean, @JvmField val item: AdRuleItem) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only the stored flag and the engine change here. Unlike RuleStatusListener, this does
        // not touch the row's in-memory status.
        withContext(Dispatchers.IO) { AdRuleManager.setRuleEnabled(item.id, enabled) }
    }
}

/**
 * Subscribes to the list at url (downloaded and stored by AdRuleManager.subscribeUrl) under the
 * name given, then runs onAdded on the main thread.
 */
class AddRuleFileToDbTask(
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val onAdded: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            // subscribeUrl runs on IO because it both downloads and stores. The row it returns is
            // edited below.
            val file = AdRuleManager.subscribeUrl(url)
            // The title is rewritten only when the name differs from the url. For example, a name
            // equal to the url keeps whatever title subscribeUrl stored.
            if (name != url) {
                file.title = name
                adblockDb().ruleDao().update(file)
            }
        }
        // Runs after the IO block returns. If subscribeUrl throws, onAdded is skipped.
        onAdded()
    }
}

/**
 * The list adapter of the subscription page: rows are SettingPageAdRuleItemBinding, bound by
 * bindItem; items is the list shown.
 */
abstract class SubscribeRuleAdapter(list: List<Any?>?) : BaseBindingAdapter<SettingPageAdRuleItemBinding, Any?>(list) {
    /**
     * Subclasses fill one row's views from its item here. item may be null, since the adapter's
     * item type is nullable.
     */
    abstract fun bindItem(helper: BaseViewHolder, item: Any?)

    override fun buildVB(parent: ViewGroup): SettingPageAdRuleItemBinding =
        SettingPageAdRuleItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)

    /**
     * Every row binding is handed to bindItem.
     */
    override fun convert(holder: VBViewHolder<SettingPageAdRuleItemBinding>, item: Any?) = bindItem(holder, item)

    /**
     * A read view of the adapter's data list, without a copy.
     */
    val items: List<Any?> get() = data

    /**
     * Delegates to the inherited remove(item).
     */
    fun removeItem(item: Any?) = remove(item)
}

/** A dialog whose content is createContentView, at least minHeightDp high. */
abstract class SubscribeDialog(context: Context) : AppCompatDialog(context) {
    abstract val minHeightDp: Int

    abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = createContentView()
        // Converts dp to px with the screen density. For example, minHeightDp 300 at density 2.75
        // gives 825 px, with the fraction dropped by toInt.
        view.minimumHeight = (minHeightDp * context.resources.displayMetrics.density).toInt()
        setContentView(view)
    }
}
