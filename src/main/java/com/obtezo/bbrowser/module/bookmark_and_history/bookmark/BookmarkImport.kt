/*
 * Turns a parsed bookmark HTML tree into rows of the shared bookmark database, with one ImportVO
 * wrapper per <dt> entry. A caller checks isFolder on each entry, calls addFolder or addBookmark,
 * and gives the resulting bid to the entries of childList as their pbid. All wrappers are inner
 * objects, so they share the importer's descending counters and running count, and each step
 * reports through progress.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import androidx.room.Room
import bookmarkdata.BookmarkDbSetup
import bookmarkdata.BookmarkEntity
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import java.util.UUID

class BookmarkImport {
   /**
    * Counters count down from -1, so entries get -1, -2 and so on in import order.
    */
   private var nextSortIndex = -1L
   private var nextCreateTime = -1L
   private var importedCount: Int = 0

   /**
    * With no replay buffer, messages emitted while nobody collects are dropped.
    */
   val progress = MutableSharedFlow<String>()

   private suspend fun showProgress(message: String) {
      progress.emit(message)
   }

   inner class ImportVO(var node: Node) {
      /**
       * Set only by addBookmark or addFolder; reading it before either has run throws.
       */
      lateinit var bid: String
      var pbid: String = "0"

      // A folder entry carries an <h3> heading
      val isFolder: Boolean
         get() {
            for (child in node.childNodes()) {
               if (child.p() == "h3") {
                  return true
               }
            }

            return false
         }

      // The <dt> entries of the first <dl> below a folder
      val childList: List<ImportVO>
         get() {
            // Each call builds fresh wrappers, so bid or pbid set on one result is lost on the
            // next call; an empty list comes back for a non-folder or when no child matches "dl".
            if (isFolder) {
               for (child in node.childNodes()) {
                  if (child.p() == "dl") {
                     val list: MutableList<ImportVO> = ArrayList()

                     for (entry in child.childNodes()) {
                        if (entry.p() == "dt") {
                           list.add(ImportVO(entry))
                        }
                     }

                     return list
                  }
               }
            }

            return ArrayList()
         }

      suspend fun addBookmark() {
         val item = BookmarkEntity()
         // Throws if k() is empty or its first item is not an Element.
         val element = node.k()[0] as Element
         item.title = element.E()
         item.url = element.c("href")
         item.setIcon(element.c("icon"))
         item.isFolder = false
         item.pbid = pbid
         // Example: the first bookmark after one folder gets sort index -3, since the folder used
         // up -1 and -2.
         item.sortIndex = nextSortIndex--
         item.createTime = nextCreateTime--
         val uuid = UUID.randomUUID().toString()
         // The id joins two absolute hash values as decimal text, so 123 and 456 give "123456".
         item.bid = "" + Math.abs(uuid.replace("-", "").replace("/", "").hashCode()) + Math.abs(
            java.lang.Long.hashCode(System.currentTimeMillis())
         )
         // Open the bookmark database on first use
         if (BookmarkRoomHelper.instance == null) {
            val builder = Room.databaseBuilder(APP.instance!!, BookmarkRoomHelper::class.java, "db_bookmark_v2")
            builder.i = true
            builder.a(BookmarkDbSetup)
            BookmarkRoomHelper.instance = builder.build()
         }
         BookmarkRoomHelper.instance!!.addBookmark(item.url, item.title, pbid)
         bid = item.bid.toString()
         // The count is shown before it is incremented, so the first line reads "0.导入书签:" followed
         // by the title.
         showProgress("" + importedCount + ".导入书签:" + item.title)
         showProgress("url:" + item.url)
         importedCount++
      }

      suspend fun addFolder() {
         System.currentTimeMillis()
         val title: String = (node.k()[0] as Element).E()
         val parentBid = pbid
         // A folder uses up two sort-index slots but stores neither of them, and it leaves the
         // create-time counter unchanged.
         nextSortIndex--
         nextSortIndex--
         val uuid = UUID.randomUUID().toString()
         val newBid = "" + Math.abs(uuid.replace("-", "").replace("/", "").hashCode()) + Math.abs(
            java.lang.Long.hashCode(System.currentTimeMillis())
         )
         // Open the bookmark database on first use
         if (BookmarkRoomHelper.instance == null) {
            val builder = Room.databaseBuilder(APP.instance!!, BookmarkRoomHelper::class.java, "db_bookmark_v2")
            builder.i = true
            builder.a(BookmarkDbSetup)
            BookmarkRoomHelper.instance = builder.build()
         }
         BookmarkRoomHelper.instance!!
            .addSyncedBookmark(newBid, title, parentBid)
         bid = newBid
         showProgress("" + importedCount + ".导入文件夹:" + title)
         importedCount++
      }
   }
}
