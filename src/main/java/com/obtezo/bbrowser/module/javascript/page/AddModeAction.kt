/*
 * Saves a script in add mode: it gives the script an sno if it lacks one, inserts it when no
 * stored script has that sno, and otherwise asks the user how to resolve the clash. The two
 * conflict choices are handled by OverwriteScriptAction and SaveWithNewIdAction.
 */
package com.obtezo.bbrowser.module.javascript.page

import database.AppDatabase
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.module.javascript.room.insert
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import dialog.AlertDialogBuilder
import java.util.UUID

internal class AddModeAction(
    private val page: JavaScriptInfoPage
) : (JavaScriptVO) -> Unit {
    override fun invoke(vo: JavaScriptVO) {
        //如果没有id，新增一个id
        if (vo.sno == null || vo.sno.trim() == "") {
            AppDatabase.getInstance()
            val uuid = UUID.randomUUID()
            // A random UUID without its dashes, so 36 characters become 32.
            vo.sno = uuid.toString().replace("-", "")
        }
        var dao = AppDatabase.getInstance().javaScriptDao()

        // The sno lookup alone decides between inserting directly and showing the conflict dialog.
        val oldScript = dao.findBySno(vo.sno)
        if (oldScript == null) {

            dao = AppDatabase.getInstance().javaScriptDao()
            dao.insert(vo)
            // The global tab refreshes only when one is set, and it is skipped when tab is null.
            AppGlobals.instance!!.tab?.refresh()
        } else {
            //如果已经存在id相同的脚本，询问用户是否覆盖安装
            val alterDialog = AlertDialogBuilder(page.context)
            alterDialog.setTitle("已存在一个相同标识的脚本")
            // The message names the clashing script's title and sno, and trimIndent strips the
            // shared indentation and the blank first and last lines.
            alterDialog.setMessage(
                "\n                        与以下脚本冲突\n                        名称：${oldScript.title}\n                        sno：${oldScript.sno}\n                    ".trimIndent()
            )
            alterDialog.setPositiveButton(
                "覆盖安装",
                OverwriteScriptAction(vo, oldScript)
            )
            alterDialog.setNegativeButton(
                "使用新的标识安装",
                SaveWithNewIdAction(vo)
            )

            // In the conflict case nothing is written here, because only the chosen button saves.
            alterDialog.show()
        }

    }
}
