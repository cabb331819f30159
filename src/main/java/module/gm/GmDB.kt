/*
 * Keeps a cached list of user scripts in step with the gm_script table and turns the scripts that
 * match a page into one JavaScript block to inject. saveScript, updateScript and deleteScript
 * change the table and then refresh or trim the shared `scripts` list; saveScript and updateScript
 * do this through loadScripts. matchScripts reads only that cached list, never the table. So
 * loadScripts(null) has to fill the cache before any page can match. For each script, matchesUrl
 * decides the URL match, and isInjectable, shouldRunAt and the enabled flag decide whether its
 * code goes into the block or only into the matched list.
 */
package module.gm

import androidx.sqlite.db.SimpleSQLiteQuery
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.GmScript
import unnamed.GmScriptDao
import unnamed.InjectResult
import unnamed.AppContext
import unnamed.SaveCallback as OnSavedListener
import unnamed.KvDao as SettingsStore
import unnamed.isInjectable
import unnamed.matchesDomainPattern
import unnamed.prepareScript
import unnamed.queryPage
import unnamed.shouldRunAt

abstract class GmDB : AppDatabase() {
    /**
     * CopyOnWriteArrayList lets matchScripts iterate a snapshot while loadScripts or deleteScript
     * change the list on another coroutine. Order here is injection order.
     */
    val scripts: CopyOnWriteArrayList<GmScript> = CopyOnWriteArrayList()

    /**
     * Holds each script's stored values under its valueKey; deleteScript removes that entry.
     */
    abstract val settings: SettingsStore

    /**
     * The DAO behind every read and write in this class.
     */
    abstract fun getDbContext(): GmScriptDao

    companion object {
        /**
         * limitedParallelism(1) lets at most one task from this view of Dispatchers.IO run at a
         * time; the lazy creates it on first access.
         */
        @JvmField
        val dispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.IO.limitedParallelism(1) }

        /** The user-script database (AppContext's, built on first use). */
        @JvmStatic
        fun getDb(): GmDB = AppContext.getGmDb()

        /** db.queryScript(...) in the static form the update checker calls (every argument given). */
        fun queryScript(
            db: GmDB, fieldsOrNull: String?, id: Long?, name: String?, namespace: String?, sno: String?
        ): GmScript? = db.queryScript(fieldsOrNull, id, name, namespace, sno)

        /** db.updateScript(script) in the static form the update checker calls. */
        suspend fun updateScript(db: GmDB, script: GmScript) = db.updateScript(script)

        /**
         * Checks run in a fixed order and the first hit wins: excludeSet, matchSet, excludeGlobs,
         * includeGlobs, match (the @match patterns). A matchSet hit returns true before excludeGlobs are
         * consulted, so reordering changes which scripts apply. A cancelled coroutine gets false.
         */
        suspend fun matchesUrl(script: GmScript, url: String): Boolean {
            if (!coroutineContext.isActive) return false

            script.excludeSet?.forEach { pattern ->
                if (url.matchesDomainPattern(pattern)) return false
            }

            script.matchSet?.forEach { pattern ->
                if (url.matchesDomainPattern(pattern)) return true
            }

            script.excludeGlobs?.forEach { glob ->
                if (url.matchesDomainPattern(glob)) return false
            }

            script.includeGlobs?.forEach { glob ->
                if (url.matchesDomainPattern(glob)) return true
            }

            script.match?.forEach { glob ->
                if (url.matchesDomainPattern(glob)) return true
            }

            // Reached when every list is null or nothing matched; a script with no patterns at all
            // never applies.
            return false
        }

        /**
         * queryScript as Java calls it (Kotlin's default-argument form): bit 1, 2, 4, 8 and 16 of
         * mask leave fields, id, name, namespace and sno at their default (null).
         */
        @JvmStatic
        fun queryScript(
            db: GmDB, fieldsOrNull: String?, id: Long?, name: String?, namespace: String?, sno: String?, mask: Int
        ): GmScript? = db.queryScript(
            if (mask and 1 != 0) null else fieldsOrNull, if (mask and 2 != 0) null else id,
            if (mask and 4 != 0) null else name, if (mask and 8 != 0) null else namespace,
            if (mask and 16 != 0) null else sno
        )
    }

    /**
     * At most one script comes back, since only the first entry of the result list is taken. The
     * default field list leaves out the code and description. The where clause prefers id, then
     * sno, then name plus namespace: id = 5 with sno "x" gives "id = 5".
     */
    fun queryScript(
        fieldsOrNull: String? = null, id: Long? = null, name: String? = null,
        namespace: String? = null, sno: String? = null
    ): GmScript? {
        // Single quotes are doubled so the values stay inside their SQL string literals
        return getDbContext().queryPage(
            1, 1,
            fieldsOrNull ?: "id,name,namespace,enabled,version,require,resource,codePath,sno",
            if (id != null) "id = $id"
            else if (sno != null) "sno = '${sno.replace("'", "''")}'"
            else "name = '${name?.replace("'", "''")}' and namespace = '${namespace?.replace("'", "''")}'"
        ).list.firstOrNull()
    }

    /**
     * A script without an id changes nothing. Any non-null resetSets, false included, skips the
     * field writes and nulls every set column.
     */
    suspend fun updateScript(script: GmScript, resetSets: Boolean? = null, reload: Boolean = true) {
        val id = script.id
        val checkUpTime = script.checkUpTime
        val updateSet = script.updateSet
        if (id != null) {
            val args = ArrayList<Any?>()
            val columns: String
            if (resetSets == null) {
                // Only the non-null fields of the script are written
                val assignments = ArrayList<String>()
                if (script.enabled != null) {
                    assignments.add("enabled = ?")
                    // enabled is stored as an integer, 1 or 0.
                    args.add(if (script.enabled == true) 1 else 0)
                }
                if (script.weight != null) {
                    assignments.add("weight = ?")
                    args.add(script.weight)
                }
                if (script.name != null) {
                    assignments.add("name = ?")
                    args.add(script.name)
                }
                if (script.namespace != null) {
                    assignments.add("namespace = ?")
                    args.add(script.namespace)
                }
                if (script.description != null) {
                    assignments.add("description = ?")
                    args.add(script.description)
                }
                if (script.runatSet != null) {
                    assignments.add("runatSet = ?")
                    // Set-valued fields are written as JSON text.
                    args.add(Json.encodeToString(script.runatSet))
                }
                if (updateSet != null) {
                    assignments.add("updateSet = ?")
                    args.add(updateSet)
                }
                if (script.matchSet != null) {
                    assignments.add("matchSet = ?")
                    args.add(Json.encodeToString(script.matchSet))
                }
                if (script.excludeSet != null) {
                    assignments.add("excludeSet = ?")
                    args.add(Json.encodeToString(script.excludeSet))
                }
                if (script.connectSet != null) {
                    assignments.add("connectSet = ?")
                    args.add(Json.encodeToString(script.connectSet))
                }
                if (script.connectBlackSet != null) {
                    assignments.add("connectBlackSet = ?")
                    args.add(Json.encodeToString(script.connectBlackSet))
                }
                if (checkUpTime != null) {
                    assignments.add("checkUpTime = ?")
                    args.add(checkUpTime)
                }
                columns = assignments.joinToString(",")
            } else {
                columns = "updateSet = null,connectSet = null,connectBlackSet = null,runatSet = null,excludeSet = null,matchSet = null,includeSet = null"
            }
            // Field values travel as bound ? arguments; only the numeric id is concatenated into
            // the statement.
            getDbContext().rawUpdate(
                SimpleSQLiteQuery("update gm_script set " + columns + " where id = " + script.id, args.toTypedArray())
            )
            // Re-reads the row so the cached copy matches the table.
            if (reload) {
                loadScripts(script.id)
            }
        }
    }

    /**
     * Returns (true, "") on success or (false, reason) when the name is missing. The listener is
     * called only after the cache holds the new row.
     */
    suspend fun saveScript(script: GmScript, listener: OnSavedListener?): Pair<Boolean, String> {
        val name = script.name
        if (name == null || name.length == 0) {
            return false to "script @name must be not empty"
        }
        val namespace = script.namespace
        if (namespace == null || namespace.length == 0) {
            // A missing namespace becomes "" so a lookup by name and namespace can compare it with
            // ''.
            script.namespace = ""
        }
        if (script.createTime == null) {
            script.createTime = System.currentTimeMillis()
        }
        // updateTime is stamped on every save, while createTime is kept when already set.
        script.updateTime = System.currentTimeMillis()
        if (script.enabled == null) {
            script.enabled = true
        }
        // The returned row id is used from here on, not script.id.
        val id = getDbContext().insert(script)
        if (script.weight == null) {
            // New scripts are placed after the current highest weight
            script.weight = getDbContext().maxWeight() + 1
            // The update carries only id, weight and enabled, so no other column is rewritten. For
            // example, with a current max weight of 7 the new script gets 8. reload is off because
            // loadScripts(id) runs next.
            updateScript(GmScript(id = id, weight = script.weight, enabled = script.enabled), reload = false)
        }
        loadScripts(id)
        listener?.onSaved()
        return true to ""
    }

    /**
     * Deletes the script's files first, ignoring any failure. It then drops the cached copy, then
     * the row, and last its stored values. An unknown id does nothing.
     */
    suspend fun deleteScript(id: Long) {
        val script = queryScript(id = id) ?: return
        script.resources?.forEach { resource ->
            val path = resource.path
            if (path != null) {
                try {
                    File(path).delete()
                } catch (e: Throwable) {
                }
            }
        }
        script.requires?.forEach { require ->
            val path = require.path
            if (path != null) {
                try {
                    File(path).delete()
                } catch (e: Throwable) {
                }
            }
        }
        val codePath = script.codePath
        if (codePath != null) {
            try {
                File(codePath).delete()
            } catch (e: Throwable) {
            }
        }
        val cached = scripts.firstOrNull { it.id == id }
        if (cached != null) {
            scripts.remove(cached)
        }
        getDbContext().deleteById(script.id!!)
        val valueKey = script.valueKey
        if (valueKey != null) {
            settings.deleteByKey(valueKey)
        }
    }

    /**
     * Fetches only the codePath column. It returns null when there is no row or no path; an
     * unreadable file raises IOException from readText.
     */
    @Throws(IOException::class)
    fun readCode(id: Long): String? {
        val script = queryScript("codePath", id)
        if (script != null) {
            val codePath = script.codePath
            if (codePath != null) {
                return File(codePath).readText()
            }
        }
        return null
    }

    /**
     * Returns null for an empty URL, a cancelled coroutine or any exception. Otherwise it returns
     * the wrapped code of the injected scripts together with the matched list.
     */
    suspend fun matchScripts(runAt: String, url: String): InjectResult? {
        if (url.length <= 0) {
            return null
        }
        val matched = ArrayList<GmScript>()
        val injected = ArrayList<GmScript>()
        try {
            for (script in scripts) {
                if (!coroutineContext.isActive) {
                    return null
                }
                // A matching script that isInjectable rejects is still listed in matched, whatever
                // its run-at or enabled state. An injectable one is listed only when its run-at
                // fits, and its code is injected only when it is also enabled.
                if (matchesUrl(script, url)) {
                    if (isInjectable(script)) {
                        if (shouldRunAt(script.runAt, script.runatSet, runAt)) {
                            if (script.enabled == true) {
                                injected.add(script)
                            }
                            matched.add(script)
                        }
                    } else {
                        matched.add(script)
                    }
                }
            }
            // Presizes the builder to each code length plus 100 for the wrapper. Two scripts of
            // 1000 and 500 characters give 1700.
            var capacity = 0
            for (script in injected) {
                capacity += script.bundle.code.length + 100
            }
            val builder = StringBuilder(capacity)
            // Creates the shared menu object on the page only when it is not there yet.
            builder.append("if (!window['bz.gm.menu']) {window['bz.gm.menu'] = {}};")
            builder.append('\n')
            for (script in injected) {
                // A window flag per script and run-at keeps each script from running twice
                val flag = "${script.id}_$runAt"
                builder.append(
                    (" \n                                  if(!window['bzgm'+'" + flag
                            + "']){\n                                    window['bzgm'+'" + flag
                            + "'] = true;\n                                    " + script.bundle.code
                            + "\n                                  }\n                                ").trimIndent()
                )
                builder.append('\n')
            }
            // Wraps all injected code in one arrow function that is called at once, so top-level
            // declarations in the scripts stay local to it. trimIndent strips the common leading
            // indentation.
            return InjectResult(
                ("\n                    ;(() => {\n                      " + builder
                        + "\n                    })();\n                ").trimIndent(),
                matched
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The scripts of a page that has started loading (url, else the address it was opened with,
     * lastUrl): every script matching it for the script menu, and the code of the enabled ones that
     * run at document-start (matchScripts at that point); null as matchScripts gives it.
     */
    suspend fun buildMenuScript(url: String?, lastUrl: String?): InjectResult? =
        matchScripts("document-start", url ?: lastUrl ?: "")

    /**
     * A null id reloads the whole table. The list is empty between clear and addAll, so a
     * matchScripts that starts its loop in that gap finds no scripts.
     */
    suspend fun loadScripts(id: Long?) {
        if (id == null) {
            val all = getDbContext().queryPage(fields = "*").list
            scripts.clear()
            scripts.addAll(all)
            for (script in scripts) {
                prepareScript(script)
            }
            return
        }
        // The reloaded script is removed and added again, so it moves to the end of the injection
        // order. If the row no longer exists, the cached entry is left untouched.
        val script = getDbContext().findById(id)
        if (script != null) {
            scripts.removeAll { it.id == id }
            scripts.add(script)
            prepareScript(script)
        }
    }
}
