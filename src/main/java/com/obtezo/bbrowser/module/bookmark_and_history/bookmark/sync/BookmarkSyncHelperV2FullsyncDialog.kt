/*
 * Builds a bookmark-sync progress dialog, shows it at once, and returns its wrapper.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import android.content.Context

import com.obtezo.bbrowser.base.dialog.AlertDialogBuilder

fun Context.fullsyncDialog(): AlertDialogBuilder {
    val dialog = AlertDialogBuilder(this)
    val builder = dialog.builder
    // The back key cannot close it, so the returned wrapper must be dismissed.
    builder.setCancelable(false)
    dialog.setTitle("同步书签")
    dialog.setMessage("请稍后...")
    builder.show()
    return dialog
}
