/*
 * Copies picked content into the app's cache directory under a name taken from the content's
 * display-name column. If there is no display name, it uses the URI's last path segment, and
 * failing that, "import". Slashes become underscores so the name stays a single path component.
 */
package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Copies the content behind [uri] (a picked file) into a new file in the app's cache directory,
 * named after the content's display name when it has one. Null when the content can't be read.
 * The caller deletes the copy when done.
 */
fun copyUriToCache(uri: Uri): File? {
    val app = AppContext.getApplication()
    return try {
        var name: String? = null
        app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0)
            }
        }
        val safeName = (name ?: uri.lastPathSegment ?: "import").replace('/', '_')
        // The current-millisecond prefix keeps repeated imports of the same name from overwriting
        // each other.
        val target = File(app.cacheDir, System.currentTimeMillis().toString() + "_" + safeName)
        val input = app.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { sink -> source.copyTo(sink) } }
        target
    } catch (e: Exception) {
        null
    }
}
