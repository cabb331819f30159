/*
 * Closes the receiver's dialog; its body is identical to fullsyncDismissLambda6.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.base.dialog.AlertDialogBuilder

fun AlertDialogBuilder.fullsyncDismissLambda8() {
    dismiss()
}
