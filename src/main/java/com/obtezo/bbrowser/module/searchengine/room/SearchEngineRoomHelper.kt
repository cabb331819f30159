/*
 * A Room database of SearchEngineVO rows, shared as one instance per process and built lazily from
 * App.appContext. When the database file is first created, a callback seeds default engines inside
 * trueThread and stores the last one's id as the selected engine under NOW_ENGINE. getNowEngine
 * resolves that selection through prefs and then the DAO, and falls back to an unsaved default VO.
 * insertEngine fills in timestamps and weight. The helper, the adapter and the callback all use
 * the same NOW_ENGINE key.
 */
package com.obtezo.bbrowser.module.searchengine.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import settings.SearchEngineSettings
import dao.SearchEngineDaoHolder
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO
import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO

/**
 * The schema is at version 1 and addMigrations is empty. Changing SearchEngineVO's columns
 * therefore needs a higher version here plus a migration passed to the builder.
 */
@Database(entities = [SearchEngineVO::class], version = 1)
@TypeConverters(Converter.SearchEngineConverter::class)
abstract class SearchEngineRoomHelper : RoomDatabase() {

    abstract fun engineDao(): SearchEngineDaoHolder

    /**
     * The settings object is looked up on first use of prefs and then kept for this instance.
     */
    private val prefsLazy: Lazy<SearchEngineSettings> = lazy { PrefsModel.searchEngineSettings }
    val prefs get() = prefsLazy.value

    /**
     * This literal is also written directly by SearchEngineAdapter and by the create callback, so
     * all three places must stay the same.
     */
    private val nowEngineKey = "NOW_ENGINE"

    /**
     * Example: if the stored id is 12 and findById(12) returns a row, that row is returned. If the
     * id is -999 or no row is found, a new unsaved Bing VO is built and returned on every call.
     */
    fun getNowEngine(): SearchEngineVO {
        prefs.let {
            val nowEngineId = it.getLong(nowEngineKey)
            // -999L is treated as "no selection", and the DAO is not queried in that case.
            if (nowEngineId != -999L) {
                engineDao().findById(nowEngineId)?.let {
                    return it
                }
            }
        }

        return SearchEngineVO("必应", "https://cn.bing.com/search?q=%key%")

    }

    fun insertEngine(searchEngineVO: SearchEngineVO) {
        searchEngineVO.updateTime = System.currentTimeMillis()
        searchEngineVO.createTime = System.currentTimeMillis()
        // Weight is filled in only when missing. For example, with 3 rows already stored, the new
        // engine gets weight 8. Both timestamps are always overwritten with the current time,
        // including on VOs that already had them.
        if (searchEngineVO.weight == null) searchEngineVO.weight = engineDao().count() + 5

        engineDao().insert(searchEngineVO)
    }

    // 初始化默认的引擎 并且返回最后一个引擎的id
    fun insertDefaultEngines(): Long {
        // Five grouped engines are built first. Each is SearchEngineVO(title, null, number,
        // children), and only its first child is constructed with true. Each child URL contains a
        // %key% placeholder.
        val listVO = ArrayList<SearchEngineVO>()

        ArrayList<ChildEngineVO>().let {
            it.add(
                ChildEngineVO(
                    "丁香园",
                    null, "https://search.dxy.cn/?words=%key%",
                    true
                )
            )
            it.add(
                ChildEngineVO(
                    "百度健康",
                    null,
                    "https://expert.baidu.com/#/pages/brand/search/index?pd=med&openapi=1&from_sf=1&resource_id=5216&vn=med&search_mode=search&atn=search&search_channel=general&se&word=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "快速问医生",
                    null,
                    "http://so.120ask.com/?kw=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "360良医",
                    null,
                    "https://ly.so.com/s?src=ly_mhome&q=%key%",
                    false
                )
            )
            listVO.add(SearchEngineVO("健康", null, 555, it))
        }


        ArrayList<ChildEngineVO>().let {
            it.add(
                ChildEngineVO(
                    "Github",
                    null,
                    "https://github.com/search?q=%key%",
                    true
                )
            )
            it.add(
                ChildEngineVO(
                    "码云",
                    null,
                    "https://search.gitee.com/?skin=rec&type=repository&q=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "掘金",
                    null,
                    "https://juejin.cn/search?query=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "思否",
                    null,
                    "https://segmentfault.com/search?q=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "博客园",
                    null,
                    "https://zzk.cnblogs.com/s/blogpost?w=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "开源中国",
                    null,
                    "https://www.oschina.net/search?scope=project&q=%key%",
                    false
                )
            )

            listVO.add(SearchEngineVO("技术", null, 666, it))
        }

        ArrayList<ChildEngineVO>().let {
            it.add(
                ChildEngineVO(
                    "百度百科",
                    null,
                    "https://baike.baidu.com/search?word=%key%",
                    true
                )
            )
            it.add(
                ChildEngineVO(
                    "搜狗百科",
                    null,
                    "https://baike.sogou.com/m/fullLemma?key=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "360百科",
                    null,
                    "https://m.baike.so.com/doc/search?word=%key%&c=doc&a=search",
                    false
                )
            )
            listVO.add(SearchEngineVO("百科", null, 777, it))
        }

        ArrayList<ChildEngineVO>().let {
            it.add(
                ChildEngineVO(
                    "知乎",
                    null,
                    "https://www.zhihu.com/search?type=content&q=%key%",
                    true
                )
            )
            it.add(
                ChildEngineVO(
                    "B站",
                    null,
                    "https://search.bilibili.com/all?keyword=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "微博",
                    null,
                    "https://s.weibo.com/weibo?Refer=index&q=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "豆瓣", null,
                    "https://m.douban.com/search/?query=%key%",
                    false
                )
            )
            listVO.add(SearchEngineVO("娱乐", null, 888, it))
        }

        ArrayList<ChildEngineVO>().let {
            it.add(
                ChildEngineVO(
                    "百度",
                    null,
                    "https://www.baidu.com/s?&wd=%key%",
                    true
                )
            )
            it.add(
                ChildEngineVO(
                    "搜狗",
                    null,
                    "https://www.sogou.com/web?query=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "夸克",
                    null,
                    "https://quark.sm.cn/s?from=kkframenew&q=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "神马",
                    null,
                    "https://m.sm.cn/s?q=%key%",
                    false
                )
            )
            it.add(
                ChildEngineVO(
                    "360",
                    null,
                    "https://m.so.com/s?q=%key%",
                    false
                )
            )

            it.add(
                ChildEngineVO(
                    "必应",
                    null,
                    "https://cn.bing.com/search?q=%key%",
                    false
                )
            )
            listVO.add(SearchEngineVO("综合", null, 999, it))
        }


        // These two plain engines are added last, so the Bing entry's id is the one this method
        // returns and the one the callback stores as selected.
        listVO.add(SearchEngineVO("百度", "https://www.baidu.com/s?&wd=%key%"))
        listVO.add(SearchEngineVO("必应", "https://cn.bing.com/search?q=%key%"))


        // 插入VO到数据库
        listVO.forEach {
            // Ids are assigned here and not by the database. Each row's id is the current last id
            // plus one, and because every row is inserted before the next lookup, the ids keep
            // rising. For example, a last id of 6 gives this row 7 and the next one 8.
            val id: Long = engineDao().findLastId()

            it.id = id + 1
            // Weight is set here, so insertEngine's null check never applies to these rows.
            it.weight = engineDao().count() + 5
            insertEngine(it)

        }

        // listVO is never empty at this point, and every id was assigned in the loop, so the !!
        // cannot see null here.
        return listVO[listVO.size - 1].id!!
    }


    companion object {

        fun getInstance(): SearchEngineRoomHelper {
            // Kotlin's default lazy is synchronized, so the builder runs at most once per process,
            // and every caller shares that one instance.
            return sharedLazy.value
        }


        private val sharedLazy = lazy {
            synchronized(SearchEngineRoomHelper::class.java) {
                App.appContext.getDatabase()
            }
        }




        private fun Context.getDatabase(): SearchEngineRoomHelper {

            // Multi-instance invalidation tells other instances opened on the same database file,
            // including in other processes, when tables change.
            val searchEngineHelper = Room.databaseBuilder(
                this,
                SearchEngineRoomHelper::class.java,
                "search_engine_room_database"
            ).enableMultiInstanceInvalidation()
                .addMigrations(
                ).addCallback(object : RoomDatabase.Callback() {

                    // Room calls onCreate only when the database file is first created. The prefs
                    // flag is checked as well, so if the file is recreated while the flag is still
                    // true, nothing is seeded and the table stays empty.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Seeding goes through getInstance() and its DAO rather than the db handle
                        // passed to this callback.
                        trueThread {

                            if (!PrefsModel.prefs.getBoolean(PrefsKeys.isInserDefaultSearchEngine, false)){
                                getInstance().insertDefaultEngines().let {
                                    // The selected id is stored before the flag is set, and both
                                    // go through PrefsModel, the same source that prefs reads
                                    // from.
                                    PrefsModel.searchEngineSettings.setLong("NOW_ENGINE", it)
                                    PrefsModel.prefs.setBoolean(PrefsKeys.isInserDefaultSearchEngine, true)
                                }
                            }

                        }
                    }
                })
                .build()


            return searchEngineHelper
        }


    }
}
