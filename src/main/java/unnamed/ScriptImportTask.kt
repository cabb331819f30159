/*
 * Imports content picked by URI, with caseId choosing one of four paths. Cases 0, 1 and the
 * default first copy the URI to a cache file and stop quietly if that copy yields null. Case 0
 * parses the text as a script, case 1 hands the file to a main-thread block, case 2 passes the URI
 * straight to AdRuleManager, and the default feeds the file line by line to a handler. Results go
 * back through reporter and sink.
 */
package unnamed

import kotlin.text.Charsets
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

suspend fun scriptImportTask(caseId: Int, uri: Uri, reporter: JsBridge, sink: JsCallback) {
    when (caseId) {
        0 -> {
            AppendUtil.showMessage("\u89e3\u6790\u811a\u672c\u4e2d...", AppContext.mainHandler)
            val file: File? = copyUriToCache(uri)
            if (file != null) {
                val content = file.readAsText()
                // Reporting is left to ScriptParseCallback, which gets reporter and sink.
                parseScriptWithDefaults(content = content, callback = ScriptParseCallback(reporter, sink, 22))
            }
        }
        1 -> {
            val file: File? = copyUriToCache(uri)
            if (file != null) {
                val type = AppContext.getApplication().contentResolver.getType(uri)
                // The raw type is passed on as is, while this lookup feeds the extension mapping,
                // which gives null for an unknown or null MIME type.
                val mimeType = AppContext.getApplication().contentResolver.getType(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                // Suspends until the block finishes on the main dispatcher.
                withContext(Dispatchers.Main, FileImportBlock(null, reporter, sink, file, type, extension, 1))
            }
        }
        2 -> {
            // No cache copy is made here, and success is reported once the import call returns.
            AdRuleManager.importLocalRule(uri)
            JsBridge.invokeCallback(reporter, sink, "success", null, 6)
        }
        else -> {
            AppendUtil.showMessage("Loading...", AppContext.mainHandler)
            // A null copy ends the import after the loading message, so no callback is sent.
            val file: File = copyUriToCache(uri) ?: return
            val accountStore = GlobalContext.get().get<AccountStore>()
            val lineHandler = ActionDispatcher4(18, accountStore)
            val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8))
            // Each line of the imported file is handed to the handler; the reader is closed afterwards
            bufferedReader.forEachLine(lineHandler)
            // Deleting the cached copy is best effort, so the completion message and success
            // callback still follow.
            try {
                file.delete()
            } catch (e: Throwable) {
            }
            AppendUtil.showMessage("\u5bfc\u5165\u5b8c\u6210 ~", AppContext.mainHandler)
            JsBridge.invokeCallback(reporter, sink, "success", null, 6)
        }
    }
}
