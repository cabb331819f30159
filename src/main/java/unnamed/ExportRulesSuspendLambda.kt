/*
 * Runs one of three jobs chosen by caseId, treating scope and holder as different types in each
 * case. Case 0 passes the scope and a ResultValue wrapping value to the holder's onStarted
 * callback. Case 1 stores a GmScript keyed by value, then runs an ItemSource on the Main
 * dispatcher. Every other case copies the rule file with id value into the public Downloads
 * folder, posts a message, and finally reports a step code to the ItemFlow on Main.
 */
package unnamed

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.gm.GmDB
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Date

/**
 * scope and holder are untyped and cast inside each branch, so a caller that pairs a caseId with
 * the wrong objects gets a ClassCastException.
 */
class ExportRulesSuspendLambda(
    val caseId: Int,
    val value: Long,
    val scope: Any?,
    val holder: Any?,
) : SuspendLambda(2) {

    override suspend fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                (holder as Activity2).onStarted.invoke(
                    (scope as CoroutineScope),
                    ResultValue(value)
                )
            }
            1 -> {
                val db: GmDB = AppContext.getGmDb()
                db.updateScript(
                    GmScript(value, null, null, null, null, -2, 15)
                )
                // withContext suspends this coroutine until the ItemSource block finishes on the
                // Main dispatcher.
                withContext(
                    Dispatchers.Main,
                    ItemSource(
                        null,
                        scope as FileRecord,
                        holder as BrowserContext,
                        1
                    )
                )
            }
            else -> {
                val itemFlow = holder as ItemFlow
                // Selects the main-thread follow-up by how the export ended
                var step = 4
                // Only Throwables that get past the inner handler land here, such as Errors or
                // anything thrown while posting the failure message.
                try {
                    try {
                        val ruleFile = RuleFileStore.ruleFileDao().getById(value) as AdblockRuleFile?
                        if (ruleFile == null) {
                            step = 3
                        } else {
                            val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            // If there is no public Downloads directory, the prefix is empty and
                            // the target path starts at the root.
                            val downloadPath = externalStoragePublicDirectory?.absolutePath ?: ""
                            val ruleName = ruleFile.name
                            // The date has day precision, so exporting the same rule twice in one
                            // day gives the same name, and REPLACE_EXISTING overwrites the earlier
                            // copy.
                            val format = StringExtensions.format(Date(), "yyyyMMdd")
                            val file = File(
                                PathUtils.sanitizeFilePath(
                                    "$downloadPath/规则文件-$ruleName-$format.txt"
                                )
                            )
                            // A null path throws at the !! operator, and the inner catch turns
                            // that into step 5.
                            Files.copy(
                                File(ruleFile.path!!).toPath(),
                                file.toPath(),
                                StandardCopyOption.REPLACE_EXISTING
                            )
                            val message = "已导出到 ${file.absolutePath}"
                            AppContext.mainHandler.post(MessageRunnable(3, message))
                        }
                    } catch (e: Exception) {
                        // An exception with no message posts nothing, but step still becomes 5.
                        e.message?.let {
                            AppContext.mainHandler.post(MessageRunnable(3, it))
                        }
                        step = 5
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main, ItemFlowTask(null, itemFlow, 6))
                    throw e
                }
                withContext(Dispatchers.Main, ItemFlowTask(null, itemFlow, step))
            }
        }
        return Unit
    }
}
