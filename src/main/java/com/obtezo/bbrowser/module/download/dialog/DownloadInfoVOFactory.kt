package com.obtezo.bbrowser.module.download.dialog

import android.webkit.CookieManager
import com.obtezo.bbrowser.module.BrowserCore
import com.obtezo.bbrowser.module.download.room.DownloadInfoVOV3

class DownloadInfoVOFactory(
    private val outer: DownloadDialogV2Impl,
    private val headerMap: Map<String, String>?,
) : () -> DownloadInfoVOV3{



    override fun invoke(): DownloadInfoVOV3 {
        val downloadInfoVOV3 = DownloadInfoVOV3()
        downloadInfoVOV3.url = outer.url
        // Caller headers go in first, so a Referer or Cookie supplied there is kept and never
        // overwritten below.
        if (headerMap != null) {
            downloadInfoVOV3.requestHeadMap.putAll(headerMap)
        }
        val requestHeadMap = downloadInfoVOV3.requestHeadMap
        if (!requestHeadMap.containsKey("Referer")) {
            val url = BrowserCore.instance!!.tabManager!!.currentTab()?.url
            // the current page is only compared, no Referer is set
            if (url != null && url != outer.url) {
            }
        }
        if (!requestHeadMap.containsKey("Cookie")) {
            // The cookie comes from the download URL itself. A null
            // cookie leaves the header unset.
            val cookie = CookieManager.getInstance().getCookie(outer.url)
            cookie?.let { requestHeadMap["Cookie"] = it }
        }

        return downloadInfoVOV3
    }

}
