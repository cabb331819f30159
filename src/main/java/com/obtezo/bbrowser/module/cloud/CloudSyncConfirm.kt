/*
 * Handles a dialog click by calling AccountSync. Its callback then launches bookmark, home and
 * base-setting sync one after another, each given true and the stored context.
 */
package com.obtezo.bbrowser.module.cloud

import android.content.Context
import android.content.DialogInterface
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync.BookmarkSync
import com.obtezo.bbrowser.module.home.localhome.sync.HomeSync
import com.obtezo.bbrowser.module.setting.BaseSettingHelperSync

class CloudSyncConfirm(private val context: Context) :
    (DialogInterface?, Int) -> Unit {
    /**
     * Both the dialog and the button id are ignored, so every button bound to this handler does
     * the same thing.
     */
    override fun invoke(dialogInterface: DialogInterface?, id: Int) {
        AccountManager.getInstance().AccountSync(context) {
            //获取到用户信息后执行同步
            AppLauncher.launch {
                BookmarkSync.sync(true, context)
                HomeSync.sync(true, context)
                BaseSettingHelperSync.sync(true, context)
            }
        }
    }
}
