/*
 * The checks run before any database work, and the icon is encoded outside the lock. Only the
 * lookup and the insert or update run under db.transactionLock, inside one write transaction, so
 * the lookup and the write it decides on happen together.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import module.bookmark_and_history.history.room.HistoryDB

/**
 * Records a visited page in the history (HistoryDB.saveHistory): one row per address and day
 * (sameDayStr, yyyy-MM-dd). A second visit on the same day updates that row's title, icon and
 * times; otherwise a new row is added. Nothing is recorded in no-trace mode, or when history is
 * off: the site's own choice (settings.saveHistory: 3 on, any other positive value off) wins over
 * the global save_history setting (0 or less: follow it). The favicon is stored as PNG base64.
 */
class HistoryRecordCoroutine(
    private val db: HistoryDB,
    private val url: String?,
    private val settings: WebSiteSetting?,
    private val title: String?,
    private val favicon: Bitmap?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null, empty or blank address records nothing.
        if (url.isNullOrBlank()) return
        if (SettingsKeys.noTrace.get() as Boolean) return
        val mode = settings?.saveHistory ?: 0
        // For example, a site with saveHistory 3 is recorded even when save_history is off, one
        // with 1 or 2 is never recorded, and 0 or a missing site setting follows save_history.
        val enabled = if (mode <= 0) SettingsKeys.saveHistory.get() as Boolean else mode == 3
        if (!enabled) return
        val now = System.currentTimeMillis()
        // Locale.US keeps the day key in ASCII digits whatever the device locale is; the day
        // itself is taken in the device's default time zone.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now))
        val logo = favicon?.let { encodeIcon(it) }
        db.transactionLock.withLock {
            performSuspending(db.historyDao().source, false, true) { connection: SQLiteConnection ->
                val statement = connection.prepare("select id, createTime, logoBase64 from history where url = ? and sameDayStr = ? limit 1")
                var existingId: Long? = null
                // A new row gets now as its createTime; an existing row keeps the createTime of
                // its first visit that day, or now if that column is null.
                var createTime = now
                var oldLogo: String? = null
                try {
                    statement.bindText(1, url)
                    statement.bindText(2, day)
                    if (statement.step()) {
                        existingId = statement.getLong(0)
                        if (!statement.isNull(1)) createTime = statement.getLong(1)
                        if (!statement.isNull(2)) oldLogo = statement.getText(2)
                    }
                } finally {
                    statement.close()
                }
                val entry = History()
                entry.id = existingId
                entry.url = url
                entry.title = title
                entry.sameDayStr = day
                entry.visitTime = now
                entry.createTime = createTime
                entry.updateTime = now
                // A missing or failed new icon keeps the stored one instead of erasing it.
                entry.logoBase64 = logo ?: oldLogo
                // A null id inserts a new row; otherwise the row with that id is updated with
                // every field set above.
                if (existingId == null) {
                    EntityInsertAdapter(8).insertAndReturnId(connection, entry)
                } else {
                    EntityInserter(8).handle(connection, entry)
                }
            }
        }
    }

    /**
     * Any exception while compressing or encoding gives null, which keeps the old logo. NO_WRAP
     * keeps the base64 on one line, and PNG ignores the quality value 100.
     */
    private fun encodeIcon(icon: Bitmap): String? = try {
        val out = ByteArrayOutputStream()
        icon.compress(Bitmap.CompressFormat.PNG, 100, out)
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}

/** One page of the history (pages start at 1), newest first when order is "desc". */
@Suppress("UNCHECKED_CAST")
suspend fun HistoryDB.queryPage(order: String, page: Int, size: Int): List<History> =
    queryHistory(order, page, size) as List<History>
