/*
 * Asks the server whether a newer app version exists and reacts to the answer. The request path
 * carries the current version code, and the parsed AppVersionVOV2 picks one of three branches: a
 * forced-update prompt, an optional-update prompt showing the update log, or the noUpdate
 * callback. Any exception thrown along the way is caught and printed.
 */
package com.obtezo.bbrowser.module.checkupdate

import android.view.LayoutInflater
import com.obtezo.bbrowser.databinding.UpdateViewBinding
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.module.AppLauncher
import com.obtezo.bbrowser.module.checkupdate.http.AppVersionVOV2
import com.obtezo.bbrowser.request.ApiResponse
import com.obtezo.bhttp.request.RequestHandler
import kotlinx.coroutines.s_2
import o3.g_2
import okhttp3.OkHttpClient

suspend fun checkUpdateRequest(noUpdate: () -> Unit) {
  try {
    val client: OkHttpClient = q5.b_2.a
    RequestHandler(
      q5.a_2.a(
        "/app/version/check?versionCode=${s_2.j()}"
      ),
      r5.a_2(ApiResponse::class.java, AppVersionVOV2::class.java)
    ).awaitResult { appVersionVOV2 ->
      if (appVersionVOV2.forceUpdate) {
        g_2(AppGlobals.instance!!.activity).let {
          it.g(appVersionVOV2.title)
          it.c(appVersionVOV2.msg)
          it.f(appVersionVOV2.rightBtn) { _, _ ->
            AppLauncher.openUrl(AppGlobals.instance!!, appVersionVOV2.gotoUrl)
          }
          it.i()
        }
      } else {
        if (appVersionVOV2.hasUpdate) {

          UpdateVIew(appVersionVOV2.newv).let { updateView ->
            AppGlobals.instance!!.activity.let { it2 ->
              val binding = UpdateViewBinding.inflate(LayoutInflater.from(it2)).apply {
                // Puts the update log into the inflated view before its root is handed on at the
                // next step.
                dialogMarkview.text = updateView.appVersionVO.updateLog
              }
              g_2(it2).let {
                it.g("发现新版本: ${updateView.appVersionVO.versionName} (${updateView.appVersionVO.versionCode})")
                it.h(binding.root)
                it.f("前往升级") { _, _ ->
                  AppLauncher.openUrl(AppGlobals.instance!!, updateView.appVersionVO.gotoUrl)
                }
                it.e("下次再说") { it, i -> }
                it.b(false)
                it.i()
              }
            }
          }
        } else {
          // Runs only when neither forceUpdate nor hasUpdate is set.
          noUpdate()
        }
      }
    }
  } catch (e: Exception) {
    // Failures are only printed, so noUpdate is never called when the request throws.
    e.printStackTrace()
  }
}
