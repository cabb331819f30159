/*
 * Keeps user scripts both in the database and in an in-memory list, and builds the JavaScript to
 * inject for a page URL and run-at phase. Database lookups go through findScript, and deletion
 * removes the script's files, its cached list entry and its database rows. matchesUrl decides
 * whether one script applies to a URL. buildInjection joins the guarded code of every matching
 * enabled script into one IIFE, and injectScripts runs that IIFE through an injection task on the
 * main dispatcher.
 */
package module.javascript.room

import java.io.File
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Action
import unnamed.Background
import unnamed.CdpFlutterx
import unnamed.DatabaseBase
import unnamed.DatabaseCalls
import unnamed.InjectScriptTask
import unnamed.LazyRef
import unnamed.LongArgBlock
import unnamed.MatchCollector
import unnamed.MatchListener
import unnamed.RefreshCallback
import unnamed.RefreshScriptTask
import unnamed.RunAtRules
import unnamed.ScriptDao
import unnamed.ScriptQueries
import unnamed.SnoDao
import unnamed.StringArgBlock
import unnamed.UrlPatterns
import unnamed.UserScript

/**
 * Subclasses supply the two DAOs used by every query and deletion below.
 */
abstract class GmDbHelper: DatabaseBase() {

    abstract fun getDatabase(): ScriptDao
    abstract fun getSnoDao(): SnoDao

    /**
     * buildInjection reads only this cached list, never the database. Its copy-on-write iteration
     * works on a snapshot, so concurrent removals in deleteScript do not disturb a running filter.
     */
    val scripts = CopyOnWriteArrayList<UserScript>()

    /**
     * The WHERE clause uses one key in strict precedence: id over sno, then sno over name plus
     * namespace. A null name or namespace is interpolated as the text null. Only the first row is
     * returned.
     */
    fun findScript(
        select: String? = null,
        id: Long? = null,
        name: String? = null,
        namespace: String? = null,
        sno: String? = null,
    ): UserScript? {
        val db = getDatabase()
        // single quotes are doubled so the values stay inside their SQL literals
        return ScriptQueries.query(
            db,
            1,
            1,
            select?:"id,name,namespace,enabled,version,require,resource,codePath,sno",
            if (id != null) {
                "id = ${id}"
            } else if (sno != null) {
                "sno = '${sno.replace("'", "''")}'"
            } else {
                "name = '${name?.replace("'", "''")}' and namespace = '${namespace?.replace("'", "''")}'"
            }
        ).results().firstOrNull()
    }


    /**
     * Returns quietly if no row has this id. Each file deletion runs inside runCatching, so an
     * exception on one file does not stop the later steps.
     */
    fun deleteScript(scriptId: Long, context: Action) {
        val script = findScript(id = scriptId) ?: return
        script.require?.forEach {
            val file = it.filePath
            if (file != null) {
                runCatching {
                    File(file).delete()
                }
            }
        }
        script.resource?.forEach {
            val file = it.filePath
            if (file != null) {
                runCatching {
                    File(file).delete()
                }
            }
        }
        script.codePath?.let { codePath ->
            runCatching {
                File(codePath).delete()
            }
        }
        scripts.firstOrNull {
            it.id ==  scriptId
        }?.let {
            scripts.remove(it)
        }
        with(getDatabase()) {
            // script.id is non-null here because the default select list includes id and the row
            // was matched by id.
            DatabaseCalls.perform(database as GmDbHelper_Impl, false, true, LongArgBlock(5, script.id!!))
        }
        // The sno row is removed only when the script had an sno.
        script.sno?.let { sno ->
            with(getSnoDao()) {
                DatabaseCalls.perform(database as GmDbHelper_Impl, false, true, StringArgBlock(sno, 8))
            }
        }
    }

    /**
     * Scripts without an id are ignored. The refresh runs as a background task, and this call
     * returns at once.
     */
    fun refreshScript(script: UserScript, all: Boolean? = null, active: Boolean = true, context: RefreshCallback? = null) {
        if (script.id != null) {
            Background.launch(
                RefreshScriptTask(all, script, this, context, active, null)
            )
        }
    }

    /**
     * Only codePath is selected. readText throws if the file at that path cannot be read.
     */
    fun readScriptCode(scriptId: Long): String? {
        val script = findScript(select = "codePath", id = scriptId)
        val codePath = script?.codePath
        return if (codePath != null) {
            val file = File(codePath)
            file.readText()
        } else {
            null
        }
    }

    /**
     * Checks run in order of precedence, and null sets are skipped. A URL in excludeSet is
     * rejected even if matchSet also covers it. A URL matching both exclude and matchSet is
     * accepted, because matchSet is checked first.
     */
    fun matchesUrl(url: String, script: UserScript): Boolean {
        val patternExcludeSet = script.excludeSet
        if (patternExcludeSet?.any { UrlPatterns.matches(url, it) } == true) return false

        val patternMatchSet = script.matchSet
        if (patternMatchSet?.any { UrlPatterns.matches(url, it) } == true) return true

        val excludeSet = script.exclude
        if (excludeSet?.any { UrlPatterns.matches(url, it) } == true) return false

        val originMatchSet = script.match
        if (originMatchSet?.any { UrlPatterns.matches(url, it) } == true) return true

        val test = script.include
        return test?.any { UrlPatterns.matches(url, it) } == true
    }

    fun buildInjection(runat: String, url: String, unlock: MatchListener?): String? {
        if (url.isNotEmpty()) {
            val code = StringBuilder("if (!window['bz.gm.menu']) {window['bz.gm.menu'] = {}};\n")
            val matchedScripts = ArrayList<UserScript>()
            try {
                // Disabled scripts still pass the filter and are reported to the listener, but
                // contribute no code.
                val matchedList = scripts
                .filter { RunAtRules.accepts(it.runatSet, it.runat, runat) && matchesUrl(url, it) }
                matchedList.forEach { script ->
                    if (script.enabled == true) {
                        // The guard flag makes each script run at most once per window and phase.
                        // For example, id 7 with runat x sets window['bzgm7_x'].
                        val name = "${script.id}_${runat}"
                        code.append("""
                                  if(!window['bzgm'+'${name}']){
                                    window['bzgm'+'${name}'] = true;
                                    ${script.runEnv.code}
                                  }
                                """.trimIndent())
                        code.append('\n')
                    }
                    matchedScripts.add(script)
                }
                unlock?.let { k -> k.onMatched(matchedScripts) }
                val iife = """
                    ;(() => {
                      $code
                    })();
                """
                return iife.trimIndent()
            } catch (e: URISyntaxException) {
                return null
            }
        }
        return null
    }

    /**
     * The id argument is used as the run-at phase. An empty URL produces no injection, and in that
     * case nothing runs.
     */
    suspend fun injectScripts(
        id: String,
        url: String,
        fx: CdpFlutterx,
        unlock: MatchCollector?
    ) {
        val injection = buildInjection(id, url, unlock)
        if (injection != null) {
            withContext(Dispatchers.Main, InjectScriptTask(null, fx, injection))
        }
    }

    companion object {

        @JvmField
        val converter = LazyRef(Action(17))
    }


}
