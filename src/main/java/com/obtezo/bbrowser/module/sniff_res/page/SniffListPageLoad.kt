/*
 * A suspending page extension that hands the page's resourceList to SniffHelper.handleList.
 */
package com.obtezo.bbrowser.module.sniff_res.page

import com.obtezo.bbrowser.module.sniff_res.SniffHelper

internal suspend fun SniffListPage.loadSniffList(){
    SniffHelper.handleList(resourceList)
}
