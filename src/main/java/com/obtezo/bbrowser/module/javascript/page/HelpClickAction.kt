/*
 * Opens the help page in the list page's tab only when the clicked entry equals help; other
 * entries are ignored.
 */
package com.obtezo.bbrowser.module.javascript.page

import dialog.KeyValue

internal class HelpClickAction(
    private val page: JavaScriptListPage,
    private val help: KeyValue
) : (KeyValue) -> Unit {
    override fun invoke(
        item: KeyValue
    ) {
        if (item == help) {
            page.pageTab.openUrl("https://m.help-docs.example/pages/jshelp")
        }
    }
}
