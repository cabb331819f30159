/*
 * Writes the bookmarks out as an HTML file in the DT/H3/DL bookmark layout and then tells the user
 * where it went. Top-level entries are written first, with each folder left as an "@@bid@@"
 * placeholder. The loop then walks the folders one level at a time: it loads each folder's
 * children and swaps its placeholder for a heading and a nested list, which holds new placeholders
 * for its subfolders. Each folder's indent is kept in a map keyed by bid.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.bumptech.glide.manager.e_2
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO
import com.obtezo.bbrowser.util.ToastUtil
import storage.StorageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

internal class BookmarkExportExportHtml1(private var sb: StringBuilder) {
    /**
     * A null value is encoded as the text "null", because Kotlin's toString on a nullable gives
     * that.
     */
    private fun esc(value: Any?): String = TextUtils.htmlEncode(value.toString())

    fun run() {
        //文件夹bid对应的子项缩进
        val map = hashMapOf<String, String>()

        // Parent bid "0" selects the top-level entries.
        val lddd =
            e_2.t().q().selectListByParentBid("0")

        val folderList = arrayListOf<BookmarkDO>()
        sb.run {
            lddd.forEach {
                if (it.isFolder) {
                    folderList.add(it)
                    append("\n")
                    append("@@" + it.bid + "@@")
                    // The placeholder and this map entry are written together, so the later
                    // map[folder.bid]!! lookups find an entry.
                    map.put(it.bid, IndentUtil.indent(4))
                } else {
                    append("\n")
                    append("<DT><A HREF=\"${esc(it.url)}\" ADD_DATE=\"${it.createTime}\" ICON=\"${esc(it.getLogoBase64())}\">${esc(it.title)}</A>")
                }
            }
        }
        //folderList 复制 最后 再替换

        while (folderList.isNotEmpty()) {
            // Subfolders found at this level form the next pass, so the loop ends at a level with
            // no folders. If the top level has no folders, the loop never runs.
            val newList = arrayListOf<BookmarkDO>()
            sb.run {
                folderList.forEach { folder ->
                    if (folder.isFolder) {
                        val d =
                            e_2.t().q().selectListByParentBid(folder.bid)
                        d.forEach {
                            if (it.isFolder) {
                                newList.add(it)
                            }
                        }
                        folder.childList = d
                        //把d转换为StringBuilder
                        val temp = StringBuilder()
                        folder.childList.forEach {
                            if (it.isFolder) {
                                temp.append("\n")
                                temp.append("@@" + it.bid + "@@")
                                // A child folder's indent is 4 longer than its parent's. If
                                // indent(4) gives four characters, folder B inside top folder A
                                // gets 8, and B's links are prefixed with that many.
                                map.put(
                                    it.bid,
                                    IndentUtil.indent(4 + map[folder.bid]!!.length)
                                )
                            } else {
                                temp.append("\n")
                                temp.append(
                                    IndentUtil.indent(map[folder.bid]!!.length) + "<DT><A HREF=\"${esc(it.url)}\" ADD_DATE=\"${it.createTime}\" ICON=\"${esc(it.getLogoBase64())}\">${esc(it.title)}</A>"
                                )
                            }
                        }
                        // The placeholder was written one level earlier, so it is already in sb.
                        // Replacing it produces a new builder, which is why sb is a var.
                        sb =
                            StringBuilder(
                                sb.toString().replace("@@" + folder.bid + "@@",
                                    """
<DT><H3 ADD_DATE="${folder.createTime}" LAST_MODIFIED="${folder.updateTime}" PERSONAL_TOOLBAR_FOLDER="true">${esc(folder.title)}</H3>
<DL><p>
$temp
</DL><p>    
                          """.trimIndent()
                                ))

                    }
                }
            }
            folderList.clear()
            folderList.addAll(newList)
        }
        sb.run {

            append("\n")
            append("</DL><p>")
        }
        print(lddd.size)
        print(sb.toString())
//当前日期字符串时间为格式
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Only the date goes into the name, so a second export on the same day targets the same
        // file, and append false overwrites it.
        val currentTimeString = format.format(Date())
        // Without external storage the prefix is empty, and the path is just a slash plus the file
        // name.
        val filePath =
            "bz_bookmark_export-$currentTimeString.html".let {
                ((if (StorageUtil.isExternalStorageAvailable()) Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )?.absolutePath else "") ?: "") + "/$it"
            }
        FileIOUtils.writeFileFromString(File(filePath), sb.toString(), false)
        ToastUtil.show("已导出到/sdcard/Download/bz_bookmark_export-$currentTimeString.html")
    }
}
