/*
 * Dialog button callback whose body takes no action on the dialog or button index.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import android.content.DialogInterface

class HistoryChildViewOnDeleteClick2 : (DialogInterface, Int) -> Unit {
    operator override fun invoke(dialog: DialogInterface, p2: Int) {

    }
}
