/*
 * Kinds of injectable script, matched to server configs by code, each holding a script that setJs
 * replaces at run time.
 */
package com.obtezo.bbrowser.module.injectjs

enum class InjectJsEmun(val code: Int, private var js: String) {
  video_sniff(0, ""), // 视频嗅探
  video_sniff1(1, "");

  private val rk: String = "injectjs:video_sniff"
  private val desc: String = "视频嗅探"

  fun setJs(js: String) {
    this.js = js
  }
}
