/*
 * Sets up the user-agent list page's two toolbar menus. The more button offers the UA info page or
 * an online UA page, and the help button opens a help page in this page's tab.
 */
package com.obtezo.bbrowser.module.user_agent.page

import com.obtezo.bbrowser.module.constant.PageConstantEnum
import com.obtezo.bbrowser.module.tab.TabManager
import com.obtezo.bbrowser.module.tab.impl.AbsPage

import model.KeyValue

class UserAgentListPage : AbsPage() {

    override fun initPage() {
        setMoreClick {
            val sd = KeyValue("UA信息")
            val link = KeyValue("在线UA")
            showMenu(listOf(sd, link)) {
                // The selection is compared with == against the two KeyValue objects built just
                // above; any other item does nothing.
                if (it == sd) {
                    TabManager.open(PageConstantEnum.ua_info)
                } else if (it == link) {
                    pageTab.openUrl("https://m.site.example/pages/ua")
                }
            }
        }
        setHelpClick {
            val help = KeyValue("帮助")
            showMenu(listOf(help)) {
                if (it == help) {
                    pageTab.openUrl("https://m.site.example/pages/uahelp")
                }
            }
        }
    }
}
