/*
 * Saves the chosen download path, then reads it back from AppSettings for the subtitle, so the
 * page shows the stored value rather than the argument.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bbrowser.module.setting.AppSettings

class SavePathAction(private val page: DownloadSettingPage) : (String) -> Unit {
    override fun invoke(p1: String) {
        AppSettings.get().setDownloadSavePath(p1)
        page.binding.savePathItem.setSubtitle(AppSettings.get().getDownloadSavePath())
    }
}
