/*
 * Drives a float animation from fields that an HTML bookmark import also fills, and performs that
 * import. importBookmarks parses the HTML with Jsoup and sets startTime and duration from two
 * blocking database queries plus the document's element count. It then saves entries
 * breadth-first, so each folder is stored before its children. getValueFromNanos,
 * getVelocityFromNanos and getDurationNanos read those fields, so their output depends on whether
 * an import has already run. The companion reads text from a Uri before importing, and launchLoad
 * hands work to the main dispatcher only when curve is set.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.room.util.performBlocking
import org.jsoup.Jsoup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class BookmarkImporter2() : FloatAnimationSpec {
    @JvmField
    var duration: Long = 0

    @JvmField
    var startTime: Long = 0

    @JvmField
    var curve: Any? = null

    /**
     * type stays 0 with the no-argument constructor, which makes getValueFromNanos use fraction 1
     * at every time; the Context constructor sets 1 so the fraction is elapsed over duration.
     */
    @JvmField
    var type: Int = 0

    constructor(context: Context) : this() {
        type = 1
    }

    /**
     * Clamps elapsed time to 0..duration and eases the fraction through curve, which must hold an
     * Easing or the cast throws. Example: startTime 100, duration 400 and playTime 300 give
     * fraction 0.5, and linear easing from 0 to 10 yields 5.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        var elapsed: Long = playTimeNanos - this.startTime
        val duration: Long = this.duration
        if (elapsed < 0L) {
            elapsed = 0L
        }
        val clamped = if (elapsed > duration) duration else elapsed
        val fraction = if (type == 0) 1.0f else clamped.toFloat() / duration
        val eased: Float = (this.curve as Easing).transform(fraction)
        return targetValue * eased + (1 - eased) * initialValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        var elapsed = playTimeNanos - this.startTime
        var clamped = this.duration
        if (elapsed < 0L) {
            elapsed = 0L
        }

        if (elapsed <= clamped) {
            clamped = elapsed
        }

        if (clamped == 0L) {
            return initialVelocity
        }
        // Takes the change in value over the 1,000,000 nanoseconds before clamped and multiplies
        // it by 1000; at clamped 0 there is no earlier sample, so initialVelocity is returned
        // above.
        val previous = getValueFromNanos(clamped - 1000000L, initialValue, targetValue, initialVelocity)
        return (getValueFromNanos(clamped, initialValue, targetValue, initialVelocity) - previous) * 1000.0f
    }

    /**
     * Reports the end of the animation as startTime plus duration, not duration alone.
     */
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        return this.startTime + this.duration
    }

    suspend fun importBookmarks(html: String) {
        val document = Jsoup.parse(html)
        // Only the first DL element is used as the root; a document without one makes this index
        // throw.
        val root = document.getElementsByTag("DL")[0]
        val entries = ArrayList<BookmarkImporter>()
        val folders = ArrayList<BookmarkImporter>()
        // Both values are a query result plus the count of all elements of the document.
        this.startTime = (performBlocking(AppGlobals.getBookmarkDatabase().getDao().database, true, false, ActionDispatcher2(19)) as Number).toLong() +
            document.getAllElements().size
        this.duration = (performBlocking(AppGlobals.getBookmarkDatabase().getDao().database, true, false, ActionDispatcher2(18)) as Number).toLong() +
            document.getAllElements().size

        for (node in root.children()) {
            if (node.tagName() == "dt") {
                val entry = BookmarkImporter(this, node.children())
                entries.add(entry)
                if (entry.containsH3()) {
                    folders.add(entry)
                    entry.importFolder()
                } else {
                    entry.importBookmark()
                }
            }
        }

        // walk the folder tree level by level
        while (folders.isNotEmpty()) {
            val nextFolders = ArrayList<BookmarkImporter>()
            for (folder in folders) {
                val children = ArrayList<BookmarkImporter>()
                if (folder.containsH3()) {
                    val list = folder.elements.firstOrNull { it.tagName() == "dl" }
                    if (list != null) {
                        for (child in list.children()) {
                            if (child.tagName() == "dt") {
                                children.add(BookmarkImporter(folder.state, child.children()))
                            }
                        }
                    }
                }
                for (child in children) {
                    // Children are saved right after their folder within the same pass, so
                    // importFolder must have set the folder's lastSavedId, otherwise the !!
                    // throws.
                    child.parentId = folder.lastSavedId!!
                    if (child.containsH3()) {
                        nextFolders.add(child)
                        child.importFolder()
                    } else {
                        child.importBookmark()
                    }
                }
            }
            // Replacing the queue with the folders found at this level ends the loop once a level
            // has no subfolders.
            folders.clear()
            folders.addAll(nextFolders)
        }
    }

    companion object {
        @JvmStatic
        suspend fun importFromUri(importer: BookmarkImporter2, uri: Uri) {
            val text: String? = try {
                AppContext.getApplication().contentResolver.openInputStream(uri)?.use { stream ->
                    val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                    val buffer = StringBuffer()
                    while (true) {
                        // readLine drops line terminators, so the lines are joined with no
                        // separator.
                        val line = reader.readLine() ?: break
                        buffer.append(line)
                    }
                    buffer.toString()
                }
            } catch (e: Exception) {
                // A null stream or any read exception leaves text null and ends in error below;
                // exceptions from importBookmarks are not caught here.
                null
            }
            if (text != null) {
                importer.importBookmarks(text)
                return
            }
            error("解析失败")
        }

        @JvmStatic
        suspend fun launchLoad(importer: BookmarkImporter2, text: String) {
            if (importer.curve != null) {
                withContext(Dispatchers.Main, SuspendTaskLambda(10, null, importer, text) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
