/*
 * Builds one click listener per tool-bar icon; kind is fixed when the listener is built, and kinds
 * other than 2 leave the click without effect.
 */
package listeners

import android.view.View
import com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPage

/** Tool-bar icons of the rule file detail page; kind 2 (the add icon): opens the input for a new rule. */
fun ToolbarIconClickListener(page: AdRuleFileDetailPage, kind: Int): View.OnClickListener =
    View.OnClickListener {
        if (kind == 2) {
            page.showEditDialog(-1, null)
        }
    }
