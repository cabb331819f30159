/*
 * A dialog click handler that ignores its arguments and does nothing.
 */
package com.obtezo.bbrowser.module.cloud

import android.content.DialogInterface

object CloudSyncDismiss : (DialogInterface?, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface?, id: Int) {

    }
}
