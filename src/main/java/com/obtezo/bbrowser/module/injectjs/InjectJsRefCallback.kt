/*
 * Decodes a fetched script into the enum entry. It caches the raw, still-encoded text under the
 * entry's name, which is the key loadInjectJsData reads on the next load.
 */
package com.obtezo.bbrowser.module.injectjs

import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.util.TextUtil

internal class InjectJsRefCallback(private val injectJsEmun: InjectJsEmun) : (String) -> Unit {
  override fun invoke(ref: String) {
    injectJsEmun.setJs(TextUtil.decodeString(ref))
    APP.instance!!.prefs().putString(injectJsEmun.name, ref)
  }
}
