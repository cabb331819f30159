/*
 * Ignores both arguments and opens the download settings page through TabManager.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bbrowser.module.constant.PageConstantEnum
import unnamed.TabManager

val DownloadSettingOpener: (String, Int) -> Unit = { _, _ ->
    TabManager.openPage(PageConstantEnum.download_setting)
}
