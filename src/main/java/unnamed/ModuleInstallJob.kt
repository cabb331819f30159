/*
 * Installs a user script and, for a nonzero mode, first replaces an existing one. For a
 * replacement, it deletes the files named by the old script's resources and downloads and removes
 * the old database record. It then copies the old id and user settings onto newScript so the
 * reinstall keeps them. progress runs before GmDB.installScript, whose Pair result gives a success
 * flag and a message for the optional toast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import module.gm.GmDB
import java.io.File

class ModuleInstallJob(
    val mode: Int,
    val script: GmScript?,
    val newScript: GmScript,
    val progress: () -> Unit,
    val callback: () -> Unit,
    val showResult: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode != 0) {
            if (script != null) {
                val resources = script.resources
                if (resources != null) {
                    for (resource in resources) {
                        // A file that cannot be deleted is skipped, so the remaining cleanup and
                        // the install still run.
                        try {
                            val path = resource.filePath
                            if (path != null) {
                                File(path).delete()
                            }
                        } catch (e: Throwable) {
                            // deletion failures are ignored
                        }
                    }
                }
                val downloads = script.downloads
                if (downloads != null) {
                    for (download in downloads) {
                        try {
                            val path = download.filePath
                            if (path != null) {
                                File(path).delete()
                            }
                        } catch (e: Throwable) {
                            // deletion failures are ignored
                        }
                    }
                }
                val db: GmDB = AppContext.getGmDb()
                // The old script must have an id; a null id throws here before anything is
                // installed.
                db.deleteScript(script.id!!)
            }
            // When script is null, these copies set the fields on newScript to null, including id.
            newScript.id = script?.id
            if (script?.updateUrl != null) {
                newScript.updateUrl = script.updateUrl
            }
            newScript.installTime = script?.installTime
            newScript.enabled = script?.enabled
            newScript.userIncludes = script?.userIncludes
            newScript.runAt = script?.runAt
            newScript.order = script?.order
            newScript.storage = script?.storage
            newScript.userMatches = script?.userMatches
            newScript.userExcludes = script?.userExcludes
        }

        progress()
        val db: GmDB = AppContext.getGmDb()
        val result = db.installScript(newScript, callback)
        if (showResult) {
            val success = result.first as Boolean
            val install = "安装"
            if (success) {
                // Mode 2 picks the update label; every other mode uses the install label.
                Strings.showToast((if (mode == 2) "更新" else install) + " " + newScript.name + " 成功~", MainHandler.handler)
            } else {
                Strings.showToast(
                    (if (mode == 2) "更新" else install) + " " + newScript.name + " 失败~\n" + result.second,
                    MainHandler.handler
                )
            }
        }
    }
}
