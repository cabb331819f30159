/*
 * Finds the stored userscript that matches an incoming script, first by id and otherwise by name
 * and namespace, and turns the result into a state code. It then switches to the main thread and
 * passes that code, the stored entity and all callbacks to ScriptInstallCoroutine. The database
 * lookup runs on whatever context the caller uses.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.gm.GmDB

suspend fun resolveGmScript(
        scriptId: Long?,
        source: String?,
        allowInstall: Boolean,
        allowUpdate: Boolean,
        viewModel: GmScript?.() -> Unit,
        installSh: Boolean,
        script: GmScript,
        onConfirm: GmScript?.() -> Unit,
        onCancel: GmScript?.() -> Unit,
    ) {
        // A script without a name ends the call with no lookup and no callback.
        script.scriptName?:return

        val entity = if (scriptId != null) {
            GmDB.getDb().getScript(columns = "*", id = scriptId)
        } else {
            GmDB.getDb().getScript(
                columns = "*",
                scriptName = script.scriptName!!,
                namespace = script.scriptNamespace ?: ""
            )
        }

        // A given id gives 2, and a source or a missing entity gives 0; otherwise equal versions
        // give 1 and different versions give 2.
        val scriptState = when{
            scriptId!=null->{2}
            source!=null ||entity==null->{0}
            else ->{
                if (entity.version == script.version) 1 else 2
            }

        }

        withContext(Dispatchers.Main){
            ScriptInstallCoroutine(scriptState,entity, script,allowInstall=allowInstall,allowUpdate=allowUpdate,viewModel = viewModel, installSh = installSh,
                onConfirm = onConfirm, onCancel = onCancel)
        }
    }
