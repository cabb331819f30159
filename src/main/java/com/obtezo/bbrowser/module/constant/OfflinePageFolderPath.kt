/*
 * Gives the OfflinePage folder path under the app storage path.
 */
package com.obtezo.bbrowser.module.constant

import unnamed.AppContainer

/** 离线网页的保存目录 */
object OfflinePageFolderPath : () -> String {
    override fun invoke(): String = AppContainer.getStoragePath() + "/OfflinePage/"
}
