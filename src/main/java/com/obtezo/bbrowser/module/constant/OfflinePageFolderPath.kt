package com.obtezo.bbrowser.module.constant

import androidx.activity.d_2
import com.blankj.utilcode.util.m_2

/** 离线网页的保存目录 */
object OfflinePageFolderPath : () -> String {
    /**
     * invoke runs on every call, so the path is rebuilt each time and never cached.
     */
    override fun invoke(): String = d_2.v(m_2.a(), "/OfflinePage/")
}
