/*
 * Runs when the delete dialog's button is pressed: it deletes each listed download record,
 * optionally with its file, and reports each item to one callback and the whole list to another.
 * The dialog and button arguments are ignored.
 */
package com.obtezo.bbrowser.module.download.page

import android.content.DialogInterface
import com.obtezo.bbrowser.databinding.DownloadDeleteFileDialogBinding
import com.obtezo.bbrowser.module.download.DownloadHelper
import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper
import com.obtezo.bdownload.DownloadManager
import com.obtezo.bdownload.DownloadTask
import downloaddb.DownloadInfo

class DeleteConfirmAction(private val vb:DownloadDeleteFileDialogBinding,
    private val list: MutableList<out Any>,
    private val successCallBack: (MutableList<out Any>) -> Unit,
    private val deleteItemCallback: (Any) -> Unit):
    (DialogInterface, Int) -> Unit{
    override fun invoke(p1: DialogInterface, p2: Int) {
        // The checkbox is read once, so every item in the batch gets the same file-deletion
        // choice.
        val deleteFile = vb.deleteFileCheckBox.isChecked
        list.forEach {
            if (it is DownloadInfo) {
                DownloadRoomHelper.instance.queries().delete(it, deleteFile)
            }
            // The two type checks are separate, so an item that is neither type is skipped here
            // but still reaches deleteItemCallback.
            if (it is DownloadTask) {
                // The task is stopped and taken out of the in-memory downloading list before its
                // converted record is deleted.
                DownloadManager.stop(it)
                DownloadManager.curdownloadingList.remove(it)
                DownloadRoomHelper.instance.queries().delete(
                    DownloadHelper.toDownloadInfo(it),
                    deleteFile
                )
            }
            deleteItemCallback.invoke(it)
        }
        // Called only after every item has been processed.
        successCallBack(list)
    }
}
