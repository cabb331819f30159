/*
 * Opens the image preview screen with a single image taken from a page's address or path.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import android.content.Intent
import module.utils.ImagePreviewActivity
import unnamed.StringUtils

/** Shows an image of a page (its address or path) in the image preview. */
object ImageDialog {
    @JvmStatic
    fun show(path: String) {
        // Without a main activity nothing is shown.
        val activity = StringUtils.getMainActivity() ?: return
        // The list holds this one path, and pos 0 selects it.
        val intent = Intent(activity, ImagePreviewActivity::class.java)
            .putExtra("imgList", arrayListOf<Any>(path))
            .putExtra("pos", 0)
        activity.startActivity(intent)
    }
}
