/*
 * Opens the system file picker for any file type, but only for kind 2. A picked file is imported
 * off the main thread, and then the page's list is reloaded through LoadLocalRulesTask.
 */
package actions

import android.net.Uri
import android.view.View
import com.obtezo.bbrowser.module.Coroutines
import com.obtezo.bbrowser.module.abp.LoadLocalRulesTask
import com.obtezo.bbrowser.module.abp.page.AdLocalRuleListPage
import com.obtezo.bbrowser.module.abp.page.LocalRulesCallback
import com.obtezo.bbrowser.module.tab.impl.PageContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdRuleManager
import unnamed.BrowserMenuHelper

/**
 * Tool-bar icons of the local rule page; kind 2 (the add icon): the system picker chooses a rule
 * file, AdRuleManager imports it as a local rule file and the list is loaded again.
 */
class IconActionListener(@JvmField val page: AdLocalRuleListPage, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 2) {
            return
        }
        BrowserMenuHelper.openFilePicker(PageContext.context(), "*/*", false, null, { uri: Any? ->
            Coroutines.launch {
                // The import runs on the IO dispatcher and finishes before the reload below
                // starts, so the reloaded list already holds the new file.
                withContext(Dispatchers.IO) { AdRuleManager.importLocalRule(uri as Uri) }
                LoadLocalRulesTask(LocalRulesCallback(page), null).invoke()
            }
            Unit
        })
    }
}
