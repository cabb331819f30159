/*
 * Looks up cursor columns through Room's utility functions.
 */
package dbutil

import android.database.Cursor

/** Column lookups of the pages that read Room cursors themselves (Room's cursor helpers). */
object CursorHelper {
    /** The column's index, or -1 when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
