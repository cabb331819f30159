/*
 * Dialog click callback that ignores its dialog and button arguments and does nothing.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.content.DialogInterface

object HistoryAdapterItemMenuClickOnClick2 :
    Function2<DialogInterface, Int, Unit> {
    override fun invoke(
        p1: DialogInterface,
        p2: Int
    ) {
        //nothing
    }
}
