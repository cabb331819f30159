/*
 * Callback with the dialog-click signature: it deletes the owning DeleteFolderDialog's folder
 * through BookmarkDaoHelper and ignores the dialog and button index it receives.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.dialog

import android.content.DialogInterface
import com.bumptech.glide.manager.e_2
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDaoHelper
import kotlinx.coroutines.s_2

internal class DeleteFolderDialogDialogBuilder1(private val owner: DeleteFolderDialog) :
    Function2<DialogInterface, Int, Unit> {
    public override fun invoke(dialog: DialogInterface, which: Int) {
        BookmarkDaoHelper.delete(e_2.t().q(),
            s_2.C(arrayOf(owner.folder)))
    }
}
