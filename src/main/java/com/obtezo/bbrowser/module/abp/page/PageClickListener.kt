/*
 * A click listener picked by kind, where only kind 15 does anything. It casts target to
 * GoodAppPage and shows the app list's tip title and message in a dialog. The OK button has a null
 * listener and just closes the dialog. view is stored but never read.
 */
package com.obtezo.bbrowser.module.abp.page

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obtezo.bbrowser.module.setting.page.GoodAppPage

/**
 * A click on a page's view, by kind: 15, the more button of the recommended apps page (GoodAppPage,
 * target), shows the list's tip that came with it.
 */
class PageClickListener(
    @JvmField val kind: Int,
    @JvmField val view: Any?,
    @JvmField val target: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            15 -> {
                // If target is not a GoodAppPage, the click throws ClassCastException.
                val appList = (target as GoodAppPage).appList
                MaterialAlertDialogBuilder(v.context)
                    .setTitle(appList.tipTitle)
                    .setMessage(appList.tipMsg)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
