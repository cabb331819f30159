package com.obtezo.bbrowser.module.bookmark_and_history.history.room

import android.graphics.Bitmap
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.TimeUtils
import com.obtezo.bbrowser.APP
import core.CoroutineHelper
import settings.AppSettings
import java.util.Date
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Room database holding only History. Because it falls back to destructive migration, a version
 * change without migrations wipes the stored history.
 */
@Database(entities = [History::class], version = 1)
abstract class HistoryHelper : RoomDatabase() {
    abstract fun dao(): HistoryDao

    fun search(keyword: String): MutableList<History> {
        // The keyword is wrapped for LIKE substring matching. Any % or _ inside the keyword also
        // acts as a wildcard.
        val key = "%$keyword%"
        val list: MutableList<History> =
            dao().getListByKey(key, key)
        return list
    }

    companion object {
        private const val DB_NAME = "db_history"
        private var historyHelper: HistoryHelper? = null
        var lock: Lock = ReentrantLock()


        @JvmStatic
        fun delHis(history: History) {
            getDatabase().dao().delete(history)
        }


        @JvmStatic
        fun getList(start: Int?, count: Int?): MutableList<HistoryGroup> {
            // One query fetches the dates, then one more runs per date for its entries. Groups
            // keep the order getDates returns.
            val list =
                getDatabase().dao().getDates()
            val r: MutableList<HistoryGroup> =
                ArrayList<HistoryGroup>()
            for (d in list) {
                val group_history = getDatabase().dao().getByDate(d)
                val group = HistoryGroup()
                group.date = d
                group.list = group_history
                r.add(group)
            }
            return r
        }


        @JvmStatic
        private fun getOneBySameDayAndUrl(day: String?, url: String?): History? {
            return getDatabase().dao().getBySameDayAndUrl(day, url)
        }

        /**
         * 异步保存
         */
        @JvmStatic
        fun saveHis(url: String?, title: String?, favicon: Bitmap?) {
            //隐私模式不存储
            if (AppSettings.getInstance().isPrivateMode()) return
            // Null, empty or whitespace-only URLs are never recorded.
            if (url == null || url.trim() == "") return
            CoroutineHelper.launch {
                // one entry per url and day: drop the older one
                val day = TimeUtils.getSafeDateFormat("yyyyMMdd").format(Date())
                // Removing the same-day entry before inserting keeps one row per url and day. The
                // new row carries the latest title.
                val old = getOneBySameDayAndUrl(day, url)
                if (old != null) {
                    getDatabase().dao().delete(old)
                }
                val history = History()
                history.url = url
                history.title = title
                history.date = day
                getDatabase().dao().insert(history)
            }
        }

        @JvmStatic
        val instance: HistoryHelper
            get() = getDatabase()

        //获取数据库实例
        fun getDatabase(): HistoryHelper {
            // The outer check skips locking once the database is built. The inner check stops two
            // threads from both building it.
            if (historyHelper == null) {
                synchronized(this) {
                    if (historyHelper == null) {
                        historyHelper =
                            Room.databaseBuilder(
                                APP.context,
                                HistoryHelper::class.java,
                                DB_NAME
                            )
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return historyHelper as HistoryHelper
        }
    }
}
