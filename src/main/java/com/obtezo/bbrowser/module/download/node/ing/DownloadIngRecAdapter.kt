/*
 * Binds in-progress download records to list rows. Each row shows the name, the size in MB with
 * the creation time, and a progress bar that stays visible until progress reaches 100. A long
 * press opens a confirmation dialog, and its delete button removes the record through
 * DownloadRoomHelper and then drops it from the adapter's list.
 */
package com.obtezo.bbrowser.module.download.node.ing

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.obtezo.bbrowser.base.XMaterialAlertDialogBuilder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.DownloadIngItemv2Binding
import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper
import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO
import java.util.Date

class DownloadIngRecAdapter : BaseBindingAdapter<DownloadIngItemv2Binding, DownloadInfoVO>() {

    override fun convert(
        holder: VBViewHolder<DownloadIngItemv2Binding>,
        item: DownloadInfoVO
    ) {
        try {
            val vb: DownloadIngItemv2Binding = holder.vb
            vb.tv.text = item.fileName
            // Date reads createTime as epoch milliseconds, and the subtitle appends the formatted
            // time to the size, so a size of 12 gives "12 MB | " followed by the time.
            val size = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(Date(item.createTime))
            vb.tvsub.text = item.size.toString() + " MB | " + size
            // Both branches set the bar's visibility because rows are recycled, and a hidden bar
            // from a finished item must reappear for a row still downloading.
            if (item.progress < 100) {
                vb.pb.visibility = View.VISIBLE
                vb.pb.progress = item.progress
            } else {
                vb.pb.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
        }
    }

    init {
        setOnItemClickListener { a, v, p ->
            val vo = data[p]
        }
        setOnItemLongClickListener { a, v, p ->
            val vo = data[p]
            // The dialog cannot be cancelled, so the user must pick a button; the neutral button
            // has a null listener and only dismisses the dialog.
            XMaterialAlertDialogBuilder(context)
                .setTitle("确定删除文件吗?")
                .setMessage("即将要删除“" + vo.fileName + "”")
                .setCancelable(false)
                .setPositiveButton("删除") { a, b ->
                    DownloadRoomHelper.getInstance().del(vo)
                    //从列表中移除
                    remove(
                        vo!!
                    )
                }
                .setNeutralButton("取消", null)
                .show()
            false
        }
    }
}
