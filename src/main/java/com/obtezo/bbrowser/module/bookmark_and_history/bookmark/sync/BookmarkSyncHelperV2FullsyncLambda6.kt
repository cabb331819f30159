/*
 * Closes the receiver's dialog by calling its dismiss() with nothing else.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.base.dialog.AlertDialogBuilder

fun AlertDialogBuilder.fullsyncDismissLambda6() {
    dismiss()
}
