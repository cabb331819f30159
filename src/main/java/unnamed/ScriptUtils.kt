/*
 * Plain file helpers, plus the entry points for installing and updating user scripts. Installing
 * fetches a script's code on an IO coroutine, and installScript turns that code into a row:
 * parseMeta reads the metadata block, an existing script with the same name and namespace is
 * looked up, dependencies are downloaded under the script's serial, the code file is written, and
 * the row is then updated or saved as new. checkForUpdates gathers the ids and hands them to
 * ScriptUpdateChecker inside its own coroutine. The background entry points report back through
 * toasts posted with the main handler.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.launch

/**
 * File helpers of the file manager bridge, backups and downloads. The other members that callers
 * name on ScriptUtils in this version point at the real library (see decisions.md).
 */
object ScriptUtils {
    /** The value rounded to one decimal, as MutableRect prints its sides (Compose's toStringAsFixed(1)). */
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        // round breaks ties toward even, so 1.25f (12.5 after scaling) gives "1.2", 3.14159f gives
        // "3.1" and 2f gives "2.0".
        return (kotlin.math.round(value * 10f) / 10f).toString()
    }

    /**
     * path itself when no file exists there, else the first free "name(1).ext", "name(2).ext", ...
     * in the same folder.
     */
    @JvmStatic
    fun makeUniqueFileName(path: String): String {
        // For example, with a.txt and a(1).txt both present in a folder, the path of a.txt yields
        // a(2).txt there. For a.tar.gz only gz counts as the extension, which gives a.tar(1).gz.
        if (!File(path).exists()) return path
        val file = File(path)
        val parent = file.parent
        val ext = file.extension
        val base = file.nameWithoutExtension
        var i = 1
        while (true) {
            val name = if (ext.isEmpty()) "$base($i)" else "$base($i).$ext"
            // A bare file name has no parent, so the candidate stays a relative path.
            val candidate = if (parent != null) File(parent, name) else File(name)
            if (!candidate.exists()) return candidate.path
            i++
        }
    }

    /** Copies a file or a whole folder over target; false when any part could not be copied. */
    @JvmStatic
    fun copyFile(source: String, target: String): Boolean =
        try {
            // With overwrite set to true, files already at target are replaced; errors that
            // copyRecursively throws are caught and turned into false.
            File(source).copyRecursively(File(target), true)
        } catch (e: Exception) {
            false
        }

    /** Deletes a file or a folder with everything in it; false when something stayed. */
    @JvmStatic
    fun deleteRecursively(path: String): Boolean = File(path).deleteRecursively()

    /** The part of the file name after its last dot, or "" when there is none. */
    @JvmStatic
    fun getExtension(path: String): String = File(path).extension

    /** The MIME type for the file's extension, or null when Android does not know it. */
    @JvmStatic
    fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).lowercase())

    /**
     * Checks user script id (all scripts when null) for a newer version in the background
     * (ScriptUpdateChecker); onChecked runs after each checked script. JsBridge "checkUpGmScript"
     * and "checkUpAllGmScript"; the mask of the call form is not used.
     */
    @JvmStatic
    fun checkForUpdates(id: Long?, silent: Boolean, onChecked: Supplier2?, mask: Int): kotlinx.coroutines.Job =
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // A given id is checked alone; otherwise every row is read with only its id column,
            // and rows whose id is null are dropped.
            val ids = if (id != null) listOf(id)
            else module.gm.GmDB.getDb().getDbContext().queryPage(fields = "id").list.mapNotNull { it.id }
            // The launched coroutine's own context is captured and passed as the checker's scope,
            // so the checker's work belongs to this job and keeps its IO dispatcher.
            val context = coroutineContext
            // The Supplier2's return value is discarded, and a null onChecked gives a null
            // callback.
            val callback: (() -> Unit)? = onChecked?.let { { it.get(); Unit } }
            ScriptUpdateChecker(ids, silent, false, IntHolder(), callback)
                .checkUpdates(object : ScopeProvider {
                    override fun getCoroutineContext(): kotlin.coroutines.CoroutineContext = context
                })
        }

    /**
     * Installs the user script at url (JsBridge "installGmScript", and a page that is a .user.js):
     * in the background its code is fetched and installed (installScript); then, on the main
     * thread, a toast tells the outcome and onInstalled runs after a successful install. The mask
     * of the call form is not used.
     */
    @JvmStatic
    fun parseScript(url: String, onInstalled: Supplier2?, mask: Int): kotlinx.coroutines.Job =
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // Fetching and installing share one runCatching, so a network error and an install
            // exception both end in the failure toast.
            val outcome = runCatching {
                // A missing body becomes an empty string. parseMeta then finds no metadata block,
                // the name stays null, and installScript answers false with its @name message.
                val code = HttpClientHolder.client.newCall(okhttp3.Request.Builder().url(url).get().build())
                    .execute().use { it.body?.string() ?: "" }
                installScript(code, url)
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                // The pair is destructured: saved is false when installScript refused the script,
                // and message then says why; onInstalled runs only after a save.
                outcome.onSuccess { (saved, message) ->
                    if (saved) {
                        Strings.showToast("安装成功~", AppContext.mainHandler)
                        onInstalled?.get()
                    } else {
                        Strings.showToast("安装失败 err：$message", AppContext.mainHandler)
                    }
                }.onFailure { error ->
                    Strings.showToast("安装失败 err：$error", AppContext.mainHandler)
                }
            }
        }

    /**
     * Installs a user script from its code: the ==UserScript== block gives its fields
     * (parseMeta), its @require files and @resource files are fetched into the script folder,
     * and the code is written to a file there. A script with the same name and namespace is
     * updated in place (its code file, version, metadata and update time; the user's settings
     * and stored values stay); any other is saved as a new one (GmDB.saveScript). Gives whether
     * it was saved and, if not, why.
     */
    suspend fun installScript(code: String, installUrl: String?): Pair<Boolean, String> {
        val script = parseMeta(code)
        script.installUrl = installUrl
        val name = script.name
        // This check comes before any download or file write, so a script without @name leaves no
        // files behind.
        if (name.isNullOrEmpty()) {
            return false to "script @name must be not empty"
        }
        val db = module.gm.GmDB.getDb()
        // A missing namespace is looked up as an empty one, so a script without @namespace matches
        // a stored script of the same name whose namespace is empty.
        val existing = db.queryScript("id,name,namespace,sno,codePath", null, name, script.namespace ?: "", null)
        // An existing script keeps its serial, so its dependency and code file names stay the
        // same; a new script gets a random UUID with the dashes removed, which is 32 hex
        // characters.
        val sno = existing?.sno ?: java.util.UUID.randomUUID().toString().replace("-", "")
        script.sno = sno
        script.require = script.require?.onEach { record ->
            val source = record.url ?: return@onEach
            // The file name comes from the URL's hashCode in hex, so the same @require URL always
            // maps to the same file, and a reinstall overwrites it. A failing require download is
            // not caught here and aborts the whole install.
            val file = File(FilePathResolver.resolveName(sno + "_require_" + Integer.toHexString(source.hashCode()) + ".js"))
            file.parentFile?.mkdirs()
            HttpClientHolder.client.newCall(okhttp3.Request.Builder().url(source).get().build()).execute().use {
                file.writeText(it.body?.string() ?: "")
            }
            record.path = file.absolutePath
        }
        script.resource = script.resource?.onEach { resource ->
            val source = resource.v ?: return@onEach
            // Resources use the same naming but no extension; an IOException while fetching one is
            // stored in its err field, and the install goes on with the remaining resources.
            val file = File(FilePathResolver.resolveName(sno + "_resource_" + Integer.toHexString(source.hashCode())))
            file.parentFile?.mkdirs()
            try {
                HttpClientHolder.client.newCall(okhttp3.Request.Builder().url(source).get().build()).execute().use {
                    resource.contentType = it.header("Content-Type")
                    file.writeBytes(it.body?.bytes() ?: ByteArray(0))
                }
                resource.filePath = file.absolutePath
            } catch (e: java.io.IOException) {
                resource.err = e.toString()
            }
        }
        // An update rewrites the existing code file in place, while a new script gets
        // "$sno.user.js" through FilePathResolver.
        val codeFile = File(existing?.codePath ?: FilePathResolver.resolveName("$sno.user.js"))
        codeFile.parentFile?.mkdirs()
        codeFile.writeText(code)
        script.codePath = codeFile.absolutePath
        // For an existing script only version, metaStr, description and updateTime are written,
        // and then the script is reloaded; the other columns of its row are left unchanged.
        if (existing?.id != null) {
            db.getDbContext().rawUpdate(
                androidx.sqlite.db.SimpleSQLiteQuery(
                    "update gm_script set version = ?, metaStr = ?, description = ?, updateTime = ? where id = ?",
                    arrayOf<Any?>(script.version, script.metaStr, script.description, System.currentTimeMillis(), existing.id)
                )
            )
            db.loadScripts(existing.id)
            return true to ""
        }
        // A new script is handed to saveScript, and the pair it returns becomes this function's
        // result.
        return db.saveScript(script, null)
    }

    /**
     * A user script's fields from the "// @key value" lines of its ==UserScript== block (metaStr
     * is the block itself): name, namespace, version, author, description, icon, homepage,
     * supportURL, downloadURL, updateURL, license, run-at (document-end when absent), and the
     * lists include, exclude, match, connect, grant, require (url) and resource (name and url).
     */
    @JvmStatic
    fun parseMeta(code: String): GmScript {
        val script = GmScript()
        val start = code.indexOf("==UserScript==")
        val end = code.indexOf("==/UserScript==")
        // Unlike findMetaValue, this block includes the closing marker. Without both markers the
        // block is empty, so no keys are parsed and only run-at gets its default.
        val block = if (start >= 0 && end > start) code.substring(start, end + "==/UserScript==".length) else ""
        script.metaStr = block
        fun add(list: MutableList<String>?, value: String): MutableList<String> = (list ?: ArrayList()).also { it.add(value) }
        for (line in block.lineSequence()) {
            val text = line.trim().removePrefix("//").trim()
            if (!text.startsWith("@")) continue
            val space = text.indexOfFirst { it.isWhitespace() }
            val key = if (space < 0) text.substring(1) else text.substring(1, space)
            // The key ends at the first whitespace, so "// @grant GM_setValue" gives key grant and
            // value GM_setValue, and a bare "@noframes" gives that key with an empty value.
            // Single-value keys keep their last line, while list keys collect every line in order.
            val value = if (space < 0) "" else text.substring(space).trim()
            when (key) {
                "name" -> script.name = value
                "namespace" -> script.namespace = value
                "version" -> script.version = value
                "author" -> script.author = value
                "description" -> script.description = value
                "icon", "iconURL", "defaulticon" -> script.icon = value
                "homepage", "homepageURL", "website", "source" -> script.homepageURL = value
                "supportURL" -> script.supportURL = value
                "downloadURL" -> script.downloadURL = value
                "updateURL" -> script.updateURL = value
                "license" -> script.license = value
                "run-at" -> script.runat = value
                "include" -> script.include = add(script.include, value)
                "exclude" -> script.exclude = add(script.exclude, value)
                "match" -> script.match = add(script.match, value)
                "connect" -> script.connect = add(script.connect, value)
                "grant" -> script.grant = add(script.grant, value)
                "require" -> script.require = (script.require ?: ArrayList()).also { it.add(SerializedRecord(url = value)) }
                "resource" -> {
                    // Name and URL are split at the first run of whitespace, so "logo  img.png"
                    // gives name logo and URL img.png; a resource given only a name is skipped.
                    val parts = value.split(Regex("\\s+"), 2)
                    if (parts.size == 2) {
                        script.resource = (script.resource ?: ArrayList()).also { it.add(ResourceVO(v = parts[1], name = parts[0])) }
                    }
                }
            }
        }
        // This check comes after the loop, so an explicit empty @run-at also falls back to
        // document-end.
        if (script.runat.isNullOrEmpty()) {
            script.runat = "document-end"
        }
        return script
    }
}
