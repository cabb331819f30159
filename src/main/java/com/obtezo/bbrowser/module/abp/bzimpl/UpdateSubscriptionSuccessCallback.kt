/*
 * Applies one finished update: removes the old rule file if it is a regular file, repoints the
 * stored record to the new file, saves it and counts the completion.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.RuleFile
import com.bumptech.glide.manager.e_2
import unnamed.LoadingDialog
import com.obtezo.bbrowser.util.ToastUtil
import java.io.File
import kotlin.jvm.internal.Ref

internal class UpdateSubscriptionSuccessCallback(
    private val oldsub: RuleFile,
    private val num: Ref.IntRef,
    private val list: List<RuleFile>,
    private val dialog: LoadingDialog,
    private val success: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as RuleFile
        File(oldsub.filePath).run {
            if (exists() && isFile) delete()
        }
        val dao = e_2.r().ruleFileDao()
        oldsub.filePath = it.filePath
        dao.update(oldsub)
        num.element++
        //全部完成
        if (num.element == list.size) {
            dialog.dismiss()
            ToastUtil.show("更新成功")
            success()
        }
    }
}
