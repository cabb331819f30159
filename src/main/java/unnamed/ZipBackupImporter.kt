package unnamed

import android.net.Uri
import com.obtezo.bbrowser.BrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.home.localhome.room.HomeItemDB

internal suspend fun ZipBackupImporter(uri: Uri, flow: ItemFlow, activity: BrowserActivity): Any {
    // Progress step 1 is shown on the main thread before any database work.
    withContext(Dispatchers.Main, ImportProgressStep(null, flow, 1))

    BookmarkDB.lazyDao
    // Both databases run a transaction before the archive is read.
    CommonUtils.runTransaction(BookmarkDbProvider.getBookmarkDatabase().getDao().database, false, true, ActionDispatcher2(17))

    HomeItemDB.DATABASE_INSTANCE
    CommonUtils.runTransaction(HomeItemDbProvider.getHomeItemDatabase().getHomeItemDao().database, false, true, DatabaseTask(24))

    // If the copy fails, this returns without posting the final progress step.
    val file = ScriptUtils.copyUriToCache(uri) ?: return Unit

    try {
        java.io.FileInputStream(file).use { stream ->
            java.util.zip.ZipInputStream(stream).use { zip ->
                var entrystr: java.util.zip.ZipEntry? = null
                var zipEntry: java.util.zip.ZipEntry?
                // Set when the previous entry still has to be closed
                var ss = false

                while (true) {
                    // Bookmark entries skip the closeEntry at the end of the loop, so they are
                    // closed here before the next entry is fetched.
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
                    // This reader is never closed, because closing it would also close the archive
                    // stream.
                    val reader = java.io.BufferedReader(java.io.InputStreamReader(zip))

                    val entryName = entrystr?.name
                    if (entryName != null && entryName.contains("bookmark")) {
                        val b = BookmarkImporter2(activity)
                        b.importBookmarks(ShortcutUtils.readAll(reader))
                        ss = true
                        continue
                    }

                    var tableName = ""
                    var firstline: String?

                    firstline = reader.readLine()
                    // The first line is a header whose meta.type names the table for all later
                    // lines. Without it, the table name stays empty.
                    var jsonObject: JsonRecord?

                    if (firstline != null) {
                        println("First line: $firstline")
                        try {
                            jsonObject = JsonHolder.parse(firstline)
                            val meta = if (jsonObject != null) CommonUtils.getObject(jsonObject, "meta") else null
                            if (meta != null) {
                                val type = CommonUtils.getString(meta, "type")
                                if (type != null) {
                                    tableName = type
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    while (true) {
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
                    zip.closeEntry()
                    ss = false
                }
            }
        }
    } catch (e: Exception) {
        // An error ends the import and is shown on the main thread only when it carries a message.
        e.message?.let { MainHandler.handler.post(MessageRunnable(3, it)) }
    } finally {
        // The cached copy is removed whether or not the import succeeded.
        file.delete()
    }

    withContext(Dispatchers.Main, ImportProgressStep(null, flow, 2))
    return Unit
}
