/*
 * Gives the script pages and the JS bridge access to the user-script table and its cache, both of
 * which come from JavaScriptRoomHelper.
 */
package database

import com.obtezo.bbrowser.module.javascript.room.JavaScriptRoomHelper
import dao.JavaScriptDao

/** The page scripts' database (JavaScriptRoomHelper) as the script pages and the JS bridge reach it. */
object AppDatabase {
    @JvmStatic
    fun instance(): AppDatabase = this

    @JvmStatic
    fun getInstance(): AppDatabase = this

    /**
     * The DAO is fetched from JavaScriptRoomHelper on every call.
     */
    fun javaScriptDao(): JavaScriptDao = JavaScriptRoomHelper.get().dao()

    /** Forgets the scripts cached by page address, so the next page load reads the table again. */
    fun reset() {
        JavaScriptRoomHelper.get().cache.evictAll()
    }
}
