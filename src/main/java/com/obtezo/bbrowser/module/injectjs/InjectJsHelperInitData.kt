/*
 * For each config whose code matches an InjectJsEmun, this first decodes and sets the script
 * cached in preferences. It then awaits a request carrying that code, and InjectJsRefCallback
 * stores the fresh result.
 */
package com.obtezo.bbrowser.module.injectjs

import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.request.ApiResponse
import com.obtezo.bbrowser.util.TextUtil
import com.obtezo.bhttp.request.RequestHandler
import net.Http
import parser.ResponseParser

internal suspend fun loadInjectJsData() {
  listOf(InjectJsConfig(InjectJsEmun.video_sniff.code))
    .forEach {
      // A config whose code matches no enum entry is skipped and sends no request.
      InjectJsEmun.values()
        .firstOrNull { inje -> it.code == inje.code }
        ?.let { injectJsEmun ->
          // 先使用本地缓存的脚本
          val data: String? = APP.instance!!.prefs().getString(injectJsEmun.name, null)
          data?.let { injectJsEmun.setJs(TextUtil.decodeString(it)) }
          val request = Http.newRequest(it.url)
          request.params["code"] = it.code
          RequestHandler(request, ResponseParser(ApiResponse::class.java, String::class.java))
            .awaitResult(InjectJsRefCallback(injectJsEmun))
        }
    }
}
