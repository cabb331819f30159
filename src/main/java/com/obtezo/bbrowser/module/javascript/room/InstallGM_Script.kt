/*
 * Installs a user script from a URL. installGM_Script shows a progress dialog on the main thread,
 * then enqueues an asynchronous OkHttp GET that ScriptDownloadCallback answers.
 * installGM_ScriptOnResponse parses a downloaded body with ScriptParser, appending each message to
 * that dialog and posting a LocalPageInstaller for the parsed script through APP.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.HttpClientHolder
import com.obtezo.bbrowser.base.dialog.AlertDialogBuilder
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.util.ToastUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * 通过url安装GM脚本
 */
suspend fun JavaScriptRoomHelper.installGM_Script(url: String) {
    // Any exception thrown while showing the dialog or enqueuing the request is caught and
    // discarded.
    runCatching {
        // Shared with the callbacks. It stays null until the main-thread block sets it, hence the
        // ?. calls below.
        val dialog: Ref.ObjectRef<AlertDialogBuilder?> = Ref.ObjectRef<AlertDialogBuilder?>()
        withContext(Dispatchers.Main) {
            val alertDialog = AlertDialogBuilder(AppGlobals.instance!!.activity)
            alertDialog.setTitle("解析油猴脚本中...")
            alertDialog.builder.setCancelable(false)
            alertDialog.appendMessage("\n")
            alertDialog.appendMessage("start request")
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setPositiveButton("确定") { true }
            alertDialog.builder.show()
            dialog.element = alertDialog
        }
        HttpClientHolder.client
            .newCall(Request.Builder().get().url(url).build())
            .enqueue(ScriptDownloadCallback(dialog, this, url))
    }
}

internal suspend fun JavaScriptRoomHelper.installGM_ScriptOnResponse(url: String, body: String, dialog: Ref.ObjectRef<AlertDialogBuilder?>) {
    try {
        ScriptParser.parse(
            url,
            body,
            { msg -> dialog.element?.appendMessage(msg) },
            { jsvo -> APP.instance!!.post(LocalPageInstaller(dialog, jsvo, 1)) }
        );
    } catch (e: Throwable) {
        // Failures in parsing or posting are shown both as a toast and in the dialog.
        ToastUtil.show("request error: " + e)
        dialog.element?.appendMessage(e.toString())
    }
}
