package unnamed

import android.webkit.MimeTypeMap
import java.io.File

/**
 * File helpers of the file manager bridge, backups and downloads. The other members that callers
 * name on ScriptUtils in this version point at the real library (see decisions.md).
 */
object ScriptUtils {
    /**
     * path itself when no file exists there, else the first free "name(1).ext", "name(2).ext", ...
     * in the same folder.
     */
    @JvmStatic
    fun makeUniqueFileName(path: String): String {
        if (!File(path).exists()) return path
        val file = File(path)
        val parent = file.parent
        val ext = file.extension
        val base = file.nameWithoutExtension
        var i = 1
        while (true) {
            val name = if (ext.isEmpty()) "$base($i)" else "$base($i).$ext"
            val candidate = if (parent != null) File(parent, name) else File(name)
            if (!candidate.exists()) return candidate.path
            i++
        }
    }

    /** Copies a file or a whole folder over target; false when any part could not be copied. */
    @JvmStatic
    fun copyFile(source: String, target: String): Boolean =
        try {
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
}
