/*
 * Decides whether a script entry applies to a url, and keeps a live list of script entities.
 */
package module.javascript.room

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.JavaScriptDao
import unnamed.JavaScriptEntity
import unnamed.RoomDatabaseBase

abstract class JavaScriptRoomHelper : RoomDatabaseBase() {
    companion object {
        @JvmField
        var instance: JavaScriptRoomHelper? = null

        @JvmStatic
        fun matchesUrl(url: String, item: JavaScriptEntity): Boolean {

            // A bare "*" entry matches every url.
            if (item.urlList.contains("*")) {
                return true
            }
            for (string in item.urlList) {
                if (string.contains("*")) {//通配符
                    var from = 0
                    // The pieces between stars must appear in the url in order, each search
                    // starting after the previous match. For example, "a*c" matches "xaxcx" but
                    // not "cba". Edges are not anchored.
                    if (string.split("*").filter { it != "" }.all {
                            val at = url.indexOf(it, from)
                            from = at + it.length
                            at >= 0
                        }) {
                        return true
                    }
                } else {//普通文本
                    // A plain entry matches when it appears anywhere in the url.
                    if (url.contains(string)) {
                        return true
                    }
                }
            }
            return false
        }
    }

    @JvmField
    val entries = CopyOnWriteArrayList<JavaScriptEntity>()

    abstract fun javaScriptDao(): JavaScriptDao
}
