/*
 * Restores a backup archive from a Uri as a suspend function on a coroutine scope. It shows the
 * progress flow on the main thread, runs blocking tasks on the bookmark and home item databases,
 * copies the archive to a cache file and reads its zip entries in order. Entries named with
 * "bookmark" go whole to BookmarkImporter2. Every other entry is JSON lines: the header's
 * meta.type names the table, and each later line goes to BackupRecordImporter. Once the entries
 * are read, the cached copy is deleted and the flow is dismissed.
 */
package unnamed

import android.net.Uri
import androidx.room.util.performBlocking
import com.obtezo.bbrowser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.home.localhome.room.HomeItemDB

/**
 * Restores a backup archive: the bookmark page and the text entries of settings and home icons.
 */
class ZipBackupImporter(private val uri: Uri, private val flow: ItemFlow, private val activity: BrowserActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.Main) { flow.show() }

    BookmarkDB.lazyDao
    // Both tasks run as writable transactions (isReadOnly false, inTransaction true) and finish
    // before the archive is opened.
    performBlocking(AppGlobals.getBookmarkDatabase().getDao().database, false, true, ActionDispatcher2(17))

    HomeItemDB.Companion
    performBlocking((HomeItemDB.Companion.value as HomeItemDB).getHomeItemDao().database, false, true, DatabaseTask(24))

    // If the Uri cannot be copied, the import stops before any archive is opened.
    val file = copyUriToCache(uri) ?: return

    try {
        java.io.FileInputStream(file).use { stream ->
            java.util.zip.ZipInputStream(stream).use { zip ->
                var entrystr: java.util.zip.ZipEntry? = null
                var zipEntry: java.util.zip.ZipEntry?
                // Set when the previous entry still has to be closed
                var ss = false

                while (true) {
                    // The bookmark branch leaves its entry open and sets ss, so that entry is
                    // closed here before nextEntry moves on.
                    if (ss) {
                        zip.closeEntry()
                        ss = false
                    }
                    zipEntry = zip.nextEntry
                    entrystr = zipEntry
                    if (zipEntry == null) {
                        break
                    }

                    println("Reading file: ${zipEntry.name}")
                    // The reader wraps the zip stream itself, so it sees only the current entry's
                    // bytes; it is not closed, since that would close the whole archive.
                    val reader = java.io.BufferedReader(java.io.InputStreamReader(zip))

                    val entryName = entrystr?.name
                    // The match is by substring, so any entry whose name contains "bookmark"
                    // anywhere is read in full as the bookmark page.
                    if (entryName != null && entryName.contains("bookmark")) {
                        val b = BookmarkImporter2(activity)
                        b.importBookmarks(ShortcutUtils.readAll(reader))
                        ss = true
                        continue
                    }

                    var tableName = ""
                    var firstline: String?

                    firstline = reader.readLine()
                    var jsonObject: JsonObject?

                    if (firstline != null) {
                        println("First line: $firstline")
                        try {
                            jsonObject = JsonHolder.parse(firstline)
                            val meta = jsonObject?.get("meta") as? JsonObject
                            if (meta != null) {
                                val type = (meta["type"] as? JsonPrimitive)?.contentOrNull
                                if (type != null) {
                                    tableName = type
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    while (true) {
                        // Each remaining line is one record, and lines that parse to null are
                        // skipped.
                        val line = reader.readLine() ?: break
                        jsonObject = JsonHolder.parse(line)
                        if (jsonObject != null) {
                            try {
                                // A failing record is logged and skipped, so the rest of the entry
                                // still imports.
                                BackupRecordImporter.importRecord(jsonObject, tableName)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The entry has been read to its end here, so it is closed at once and ss
                    // stays cleared.
                    zip.closeEntry()
                    ss = false
                }
            }
        }
    } catch (e: Exception) {
        // An error reading the archive is shown by posting its message to the main handler; an
        // error with no message is not shown.
        e.message?.let { AppContext.mainHandler.post(MessageRunnable(3, it)) }
    } finally {
        // The cached copy is removed whether or not the import succeeded.
        file.delete()
    }

    withContext(Dispatchers.Main) { flow.dismiss() }
  }
}
