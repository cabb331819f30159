/*
 * Kotlin glue for the script update path: short entry points to the two databases, forwarding
 * extensions on GmDB's companion, a closing wrapper for HTTP responses, a count alias on
 * IntHolder, and two ScriptUtils extensions. findMetaValue reads one metadata value from script
 * text. launchParse uses it after downloading new code: it looks up the script, overwrites its
 * code file, stores the new version and update time, reloads the script and then reports on the
 * main thread. All of launchParse's work is caught as a single outcome, so any failing step skips
 * the rest and ends in the failure branch.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.gm.GmDB

// Names used by ScriptUpdateChecker (the user-script update check).

/** The app's databases as the Kotlin callers fetch them. */
object Databases {
    /** The user-script database. */
    @JvmStatic
    fun gm(): GmDB = GmDB.getDb()

    /** The download_task DAO. */
    @JvmStatic
    fun downloadDao(): DownloadTaskDao =
        ((bz.download.DownloadRoomHelper.databaseLazy as Lazy<*>).value as bz.download.DownloadRoomHelper).taskDao()
}

/** queryScript of db (the columns in fields, by id, else by sno, else by name and namespace). */
fun GmDB.Companion.queryScript(
    db: GmDB, fields: String?, id: Long?, name: String?, namespace: String?, sno: String?
): GmScript? = db.queryScript(fields, id, name, namespace, sno)

/** Writes the non-null fields of script to its row of db and reloads it. */
suspend fun GmDB.Companion.updateScript(db: GmDB, script: GmScript) {
    db.updateScript(script)
}

/** Runs block with the response, then closes its body. */
inline fun <R> HttpResponse.use(block: (HttpResponse) -> R): R =
    try {
        block(this)
    } finally {
        // This runs in finally, so the body is closed whether block returns normally or throws.
        body.close()
    }

/** A mutable count (IntHolder's value). */
var IntHolder.count: Int
    get() = value
    set(v) {
        value = v
    }

/**
 * The value of a key (such as "@version") in the ==UserScript== metadata block of a user script's
 * text: the rest of the first "// @key value" line, trimmed; null when the key is absent.
 */
fun ScriptUtils.findMetaValue(content: String, key: String): String? {
    val start = content.indexOf("==UserScript==")
    val end = content.indexOf("==/UserScript==")
    // Unless both markers are present and in order, the whole text is searched; the block starts
    // at the opening marker and stops just before the closing one.
    val block = if (start >= 0 && end > start) content.substring(start, end) else content
    for (line in block.lineSequence()) {
        val text = line.trim().removePrefix("//").trim()
        // The character after the key must be whitespace, or the line must end there. For key
        // "@version", the line "// @version 2.1" gives "2.1", while "// @versioned x" is skipped.
        if (text.startsWith(key) && (text.length == key.length || text[key.length].isWhitespace())) {
            return text.substring(key.length).trim()
        }
    }
    return null
}

/**
 * Updates the user script with the given id from url in the background: the new code replaces the
 * script's code file, its version and update time are stored and the script is reloaded; then
 * onUpdated runs on the main thread (and, with showResult, a toast names the script). A failure
 * is shown unless silent.
 */
fun ScriptUtils.launchParse(onUpdated: () -> Unit, id: Long?, url: String, silent: Boolean, showResult: Boolean): Job =
    GlobalScope.launch(Dispatchers.IO) {
        // runCatching wraps every step, whether HTTP, file or database, so a failure anywhere
        // becomes the outcome instead of escaping the coroutine.
        val outcome = runCatching {
            val db = GmDB.getDb()
            val script = db.queryScript("id,name,codePath", id) ?: throw IllegalStateException("no script $id")
            val code = HttpClientHolder.client.newCall(okhttp3.Request.Builder().url(url).get().build())
                .execute().use {
                    // A non-success status aborts before the code file is touched; a missing body
                    // is written as an empty file.
                    if (!it.isSuccessful) throw IllegalStateException("update of script $id got an error status")
                    it.body?.string() ?: ""
                }
            val codePath = script.codePath ?: throw IllegalStateException("script $id has no code file")
            File(codePath).writeText(code)
            // The version is read from the downloaded code, so when it has no @version line, null
            // is stored as the version.
            db.getDbContext().rawUpdate(
                SimpleSQLiteQuery(
                    "update gm_script set version = ?, updateTime = ? where id = ?",
                    arrayOf<Any?>(findMetaValue(code, "@version"), System.currentTimeMillis(), id)
                )
            )
            db.loadScripts(id)
            script.name
        }
        // Reporting switches to the main thread, so onUpdated and the toasts run there; onUpdated
        // runs only on success.
        withContext(Dispatchers.Main) {
            outcome.onSuccess { name ->
                onUpdated()
                if (showResult) {
                    Strings.showToast("更新 $name 成功~", AppContext.mainHandler)
                }
            }.onFailure { error ->
                if (!silent) {
                    Strings.showToast("更新失败 err：$error", AppContext.mainHandler)
                }
            }
        }
    }
