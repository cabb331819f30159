/*
 * Stores home-screen icons in a Room table named home_item and keeps that table in step with a
 * remote copy. Each write helper in the DAO first changes the local rows. Unless the caller turns
 * them off, it then starts a background HomeItemSyncAPI call with the same rows and posts a
 * RefreshHomeIconEvent on the default EventBus so listeners can reload. The database exists once
 * per process, through the lazy instance. That instance allows main-thread queries, so the
 * synchronous helpers run on whatever thread calls them.
 */
package com.obtezo.bbrowser.module.home.localhome.room

import android.graphics.Color
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.module.home.localhome.event.RefreshHomeIconEvent
import com.obtezo.bbrowser.module.home.localhome.sync.HomeItemSyncAPI
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import unnamed.Destination as InnerPage
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.launchAsync
import unnamed.BookmarkEntity
import java.util.UUID

@Database(entities = [HomeIconVO::class], version = 1, exportSchema = false)
abstract class HomeItemRoomHelper : RoomDatabase() {
    abstract fun dao(): InnerDao
    @Dao
    interface InnerDao {

        /**
         * CURD操作
         */

        fun API_add(vararg entities: HomeIconVO)


        fun API_up(lanZhuItem: HomeIconVO)

        fun API_del(vararg bookmarkBean: HomeIconVO)

        fun API_delAll()

        fun API_getAllAPIList(): MutableList<HomeIconVO>

        /**
         * Matches the url exactly, with no trimming or case folding; hasUrl treats any count above
         * zero as present.
         */
        @Query("select count(*) from home_item where url = :url")
        fun API_queryUrlCount(url: String): Int

        /** The row whose url equals url exactly, as API_queryUrlCount counts it. */
        @Query("select * from home_item where url = :url limit 1")
        fun API_queryOneByUrl(url: String): HomeIconVO?


        fun API_getMaxWeight(): Long

        fun API_getById(id: Long?): HomeIconVO?

        fun API_getByBid(bid: String?): HomeIconVO?

        fun API_getByUrl(url: String?): HomeIconVO?

        fun API_getByTitleAndUrl(
            url: String?,
            title: String?
        ): HomeIconVO?

        @Transaction
        fun addBookmark2Icon(bookmarkVO: BookmarkEntity) {
            // A folder has no url of its own, so its icon points at the bookmark page filtered by
            // the folder's bid; a folder with bid "42" gets InnerPage.bookmark.url + "?pbid=42".
            // Both branches rely on addIcon defaults, so the icon is a text icon with a random
            // background colour.
            if (bookmarkVO.isFolder){
                addIcon(bookmarkVO.title,InnerPage.bookmark.url + "?pbid=${bookmarkVO.bid}")
            }else{
                addIcon(bookmarkVO.title,bookmarkVO.url)
            }
        }

        @Transaction
        fun getList(page: Int?, size: Int?): MutableList<HomeIconVO>

        @Transaction
        fun getListAsync(c: (List<HomeIconVO>) -> Unit) {
            // The full list is read inside the launchAsync block, and only the callback is
            // switched to the Main dispatcher, so c can touch views.
            launchAsync {
                var list = API_getAllAPIList()
                withContext(Dispatchers.Main) {
                    c(list)
                }
            }
        }


        @Transaction
        fun addIcon(
            title: String,
            url: String,
            bgColor: String = HomeIconVO.uucolor(),
            fontColor: String = "#FFFFFF",
            iconType: Int = HomeIconTypeEnum.m_text.code,
            logoUrl: String = "",
            weight: Long = System.currentTimeMillis(),
            bid: String = "" + Math.abs(UUID.randomUUID().toString().replace("-", "").replace("/", "").hashCode()) + Math.abs(
                System.currentTimeMillis().hashCode()
            ),
            pbid: String = "0",
            isFolder: Boolean = false,
            refreshHomeIconEvent: Boolean = true,
            syncRemote: Boolean = true,
            callBack: (Boolean) -> Unit = { },
        ) {

            // Only text icons get their colours checked. Color.parseColor throws on a string it
            // cannot read. If it throws, nothing is saved, synced or posted, and callBack is not
            // called.
            var runCatching = runCatching {
                if (iconType == HomeIconTypeEnum.m_text.code) {
                    Color.parseColor(bgColor)
                    Color.parseColor(fontColor)
                }
            }
            if (runCatching.isSuccess) {

                var bean = HomeIconVO()
                bean.title = title
                bean.url = url
                bean.bgColor = bgColor
                bean.fontColor = fontColor
                bean.iconType = iconType
                bean.logoUrl = logoUrl
                bean.weight = weight
                bean.bid = bid
                bean.pbid = pbid
                bean.isFolder = isFolder
                // An existing row with the same title and url, or with the same bid, stops the
                // insert. callBack(true) is the only callback call in this method, so a fresh
                // insert does not invoke it.
                if (API_getByTitleAndUrl(url,title) != null) {
                    return callBack(true)
                }
                if (API_getByBid(bid) != null) {
                    return callBack(true)
                }
                API_add(bean)
                if (syncRemote) {
                    launchAsync { HomeItemSyncAPI.add(arrayListOf(bean)) }
                }
                if (refreshHomeIconEvent) {
                    EventBus.getDefault().post(RefreshHomeIconEvent())
                }

            }
        }


        /**
         * The local write and the sync both run inside the launchAsync block. Unlike addIcon and
         * deleteOne, update posts no RefreshHomeIconEvent.
         */
        fun update(
            dto: HomeIconVO,
            syncRemote: Boolean = true
        ) {
            launchAsync {
                API_up(dto)
                if (syncRemote) {
                    HomeItemSyncAPI.update(arrayListOf(dto))
                }
            }
        }


        fun deleteAll(
            syncRemote: Boolean = true,
        ) {
            // The rows are read before API_delAll runs, so the sync call receives the rows being
            // removed.
            val list = API_getAllAPIList()
            if (syncRemote) {
                launchAsync {
                    HomeItemSyncAPI.delete(list)
                }
            }
            API_delAll()
            EventBus.getDefault().post(RefreshHomeIconEvent())
        }

        fun deleteAllAsync(
            function: () -> Unit = {
                // 空函数
            }
        ) {
            // Calls deleteAll with its defaults, so the remote sync always runs and a refresh
            // event is always posted.
            launchAsync {
                deleteAll()
            }
        }


        fun deleteOne(
            dto: HomeIconVO,
            syncRemote: Boolean = true,
            refreshHomeIconEvent: Boolean = true
        ) {
            // The local delete runs synchronously on the caller's thread, before the sync is
            // launched and the event is posted.
            API_del(dto)
            if (syncRemote) {
                launchAsync {
                    HomeItemSyncAPI.delete(arrayListOf(dto))
                }
            }
            if (refreshHomeIconEvent) {
                EventBus.getDefault().post(RefreshHomeIconEvent())
            }
        }

    }

    fun hasUrl(url: String): Boolean {
        return dao().API_queryUrlCount(url) > 0
    }

    companion object {
        private const val DBNAME = "db_home_v3"
        /**
         * The database is built on first access. Kotlin's default lazy is synchronized, so
         * concurrent first calls still share a single database.
         */
        val instance: HomeItemRoomHelper by lazy { buildDatabase() }

        private fun buildDatabase(): HomeItemRoomHelper {
            return Room.databaseBuilder(
                APP.context,
                HomeItemRoomHelper::class.java,
                DBNAME,
            )
                .allowMainThreadQueries()
                .build()
        }
    }


    class AutoMigrationSpec_5_6 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }

}
