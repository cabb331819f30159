/*
 * Runs the rule file detail page. LoadRuleFileTask reads the file on IO and fills page.adapter,
 * one row per line. RuleInputListener then adds or replaces rows in memory. When leaving,
 * SaveRuleChangesListener writes page.adapter.data back to the same path, updates the database row
 * and notifies AdRuleManager, and only then calls PageAction to close the page;
 * DiscardRuleChangesListener closes it at once. The ViewState.get extension returns def both when
 * the key is missing and when the key maps to null.
 */
package com.obtezo.bbrowser.module.abp.page

import android.content.DialogInterface
import android.view.View
import bz.browser.adblockplus.AdRuleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdRuleManager
import unnamed.TabManager2
import unnamed.ViewState
import unnamed.adblockDb
import java.io.File

/** The rule file detail page of a tab (Destination.ad_local_rule_detail), the file under "ruleFile". */
fun ruleFileDetailPage(tab: TabManager2, state: ViewState?): AdRuleFileDetailPage =
    AdRuleFileDetailPage(tab.activity, tab, state)

/** A page argument, or def when the state has none under key. */
fun ViewState.get(def: Any?, key: String): Any? = get(key) ?: def

/** Reads the rule file's lines off the main thread and shows them, one rule a row. */
class LoadRuleFileTask(
    @JvmField val ruleFile: AdRuleItem,
    @JvmField val page: AdRuleFileDetailPage,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val lines = withContext(Dispatchers.IO) {
            val file = File(ruleFile.path())
            // A missing file gives an empty list rather than an error. Splitting on "\n" turns a
            // text that ends with a newline into a last, empty row: for example "a\nb\n" becomes
            // three rows, a, b and an empty one.
            if (file.exists()) file.readText().split("\n") else emptyList()
        }
        // Runs after withContext returns, on the coroutine's own dispatcher, so the adapter is not
        // touched on IO.
        page.adapter.setNewInstance(lines.toMutableList())
        // View b is hidden only once the rows are in place. If reading throws, b stays visible.
        page.binding.b.visibility = View.GONE
    }
}

/**
 * The save button of the leave dialog (kind 0): writes the rows back to the rule file, stores its
 * new size and title and reloads the rules, then closes the page.
 */
class SaveRuleChangesListener(@JvmField val page: AdRuleFileDetailPage, @JvmField val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // If the page has no rule file, nothing is written and the page stays open.
        val item = page.ruleFile ?: return
        // The rows are joined into text here, before the coroutine starts. Edits made after this
        // tap are not part of the saved file.
        val text = with(page) { adapter.data.joinLines() }
        com.obtezo.bbrowser.module.Coroutines.launch {
            withContext(Dispatchers.IO) {
                val file = File(item.path())
                // writeText replaces the whole file and uses UTF-8, its default charset.
                file.writeText(text)
                // The file just written is parsed again, so the stored size and title match its
                // new content.
                val parsed = AdRuleManager.parseRuleFile(file)
                val row = adblockDb().ruleDao().findById(item.id)
                // If the database row is gone, the file is still written, but no row is updated.
                if (row != null) {
                    row.size = parsed.size
                    row.title = parsed.title
                    adblockDb().ruleDao().update(row)
                }
                AdRuleManager.notifyStatus(3)
            }
            // The page closes only after the write and the database update have finished. If
            // either throws, the page stays open.
            AdRuleFileDetailPage.PageAction(page).invoke()
        }
    }
}

/** The discard button of the leave dialog (kind 0): closes the page and keeps the file as it is. */
class DiscardRuleChangesListener(@JvmField val page: AdRuleFileDetailPage, @JvmField val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Closes the page without writing anything to the file or the database.
        AdRuleFileDetailPage.PageAction(page).invoke()
    }
}

/** The rule input's confirm: a new rule (rule null) is added at the end, else row pos is replaced. */
class RuleInputListener(
    @JvmField val page: AdRuleFileDetailPage,
    @JvmField val rule: String?,
    @JvmField val pos: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // A null rule means the input was opened to add a rule, so pos is not read.
        if (rule == null) {
            page.adapter.addData(text)
            // Scrolls list c to the new last row, at itemCount - 1. For example, with 5 rows after
            // the add, it scrolls to position 4.
            page.binding.c.scrollToPosition(page.adapter.itemCount - 1)
        } else {
            // Replaces the row at pos in place, so pos must be a valid index into the adapter's
            // data.
            page.adapter.setData(pos, text)
        }
    }
}
