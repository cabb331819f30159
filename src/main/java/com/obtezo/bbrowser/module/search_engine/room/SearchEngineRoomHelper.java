/*
 * Holds search engine records in a Room database, served as a lazily built singleton, and keeps
 * the id of the selected engine in an MMKV store. get() builds the database, and then initV1 opens
 * MMKV and seeds the default engines when needed. add and update stamp timestamps and, for add, a
 * weight before going through the DAO. reset empties the table and reseeds it the same way. The
 * selected id and the table are kept separately, so useEngine does not check that the row exists.
 */
package com.obtezo.bbrowser.module.search_engine.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO;
import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * With fallbackToDestructiveMigration, a schema version change drops all rows. The MMKV "init"
 * flag lives outside this database and stays true, so initV1 re-adds the defaults when the
 * current engine's row is gone.
 */
@Database(entities = {SearchEngineVO.class}, version = 2)
public abstract class SearchEngineRoomHelper extends RoomDatabase {
    private static final String DBNAME = "SEARCH_ENGINE_DB";
    // volatile so that double-checked locking in get() never hands out a half-constructed
    // reference to another thread.
    private static volatile SearchEngineRoomHelper helper;
    // MMKV key under which the selected engine's id is stored.
    private String NOW_ENGINE = "NOW_ENGINE";
    private MMKV mmkv;

    public static SearchEngineRoomHelper get() {
        if (helper == null) {
            synchronized (SearchEngineRoomHelper.class) {
                if (helper == null) {
                    // allowMainThreadQueries lets every DAO call here run synchronously on
                    // whatever thread calls it, the UI thread included.
                    SearchEngineRoomHelper h = Room.databaseBuilder(APP.context, SearchEngineRoomHelper.class, DBNAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration().build();
                    // This must run before helper is published, because it assigns mmkv.
                    // getNowUseSearchEngine and useEngine dereference mmkv.
                    h.initV1();
                    helper = h;
                }
            }
        }
        return helper;
    }

    private void initV1() {
        // MULTI_PROCESS_MODE lets other processes of the app read and write the same settings
        // file.
        mmkv = MMKV.mmkvWithID("search_engine_setting", MMKV.MULTI_PROCESS_MODE);

        // Seeds when either the store was never initialised or the saved id no longer points at a
        // row.
        if (!mmkv.getBoolean("init", false) || getNowUseSearchEngine() == null) {
            // The flag is written before seeding. If seeding throws before an engine is chosen,
            // later starts retry it.
            mmkv.putBoolean("init", true);
            //          初始化默认搜索引擎
            long id = addDefaultEngine();
            useEngine(id);
        }

    }

    public boolean add(SearchEngineVO vo) {
        // These are two separate clock reads, so createTime and updateTime can differ by a
        // millisecond.
        vo.updateTime = System.currentTimeMillis();
        vo.createTime = System.currentTimeMillis();
        // A new entry without a weight goes above the current maximum. For example, a maximum of
        // 31 gives 36, so getAll lists the new entry first.
        if (vo.weight == null) {
            Integer mx = engineDao().getMaxWeight();
            Integer m = mx == null ? 1 : mx;
            vo.weight = m + 5;
        }
        engineDao().insert(vo);
        return true;
    }

    //初始化 设置默认搜索引擎
    public long addDefaultEngine() {
        ArrayList<SearchEngineVO> r = new ArrayList<>();
        r.add(new SearchEngineVO("健康", null, 555, CollectionUtils.newArrayList(new ChildEngineVO("丁香园", null, "https://search.dxy.cn/?words=%key%"), new ChildEngineVO("百度健康", null, "https://expert.baidu.com/#/pages/brand/search/index?pd=med&openapi=1&from_sf=1&resource_id=5216&vn=med&search_mode=search&atn=search&search_channel=general&se&word=%key%"), new ChildEngineVO("快速问医生", null, "http://so.120ask.com/?kw=%key%"), new ChildEngineVO("360良医", null, "https://ly.so.com/s?src=ly_mhome&q=%key%"))));
        r.add(new SearchEngineVO("技术", null, 666, CollectionUtils.newArrayList(new ChildEngineVO("Github", null, "https://github.com/search?q=%key%"), new ChildEngineVO("码云", null, "https://search.gitee.com/?skin=rec&type=repository&q=%key%"), new ChildEngineVO("掘金", null, "https://juejin.cn/search?query=%key%"), new ChildEngineVO("思否", null, "https://segmentfault.com/search?q=%key%"), new ChildEngineVO("博客园", null, "https://zzk.cnblogs.com/s/blogpost?w=%key%"), new ChildEngineVO("开源中国", null, "https://www.oschina.net/search?scope=project&q=%key%"))));
        r.add(new SearchEngineVO("百科", null, 777, CollectionUtils.newArrayList(new ChildEngineVO("百度百科", null, "https://baike.baidu.com/search?word=%key%"), new ChildEngineVO("搜狗百科", null, "https://baike.sogou.com/m/fullLemma?key=%key%"), new ChildEngineVO("360百科", null, "https://m.baike.so.com/doc/search?word=%key%&c=doc&a=search"))));
        r.add(new SearchEngineVO("娱乐", null, 888, CollectionUtils.newArrayList(new ChildEngineVO("知乎", null, "https://www.zhihu.com/search?type=content&q=%key%"), new ChildEngineVO("B站", null, "https://search.bilibili.com/all?keyword=%key%"), new ChildEngineVO("微博", null, "https://s.weibo.com/weibo?Refer=index&q=%key%"), new ChildEngineVO("豆瓣", null, "https://m.douban.com/search/?query=%key%"))));
        r.add(new SearchEngineVO("默认", null, 999, CollectionUtils.newArrayList(new ChildEngineVO("百度", null, "https://www.baidu.com/s?&wd=%key%"), new ChildEngineVO("搜狗", null, "https://www.sogou.com/web?query=%key%"), new ChildEngineVO("夸克", null, "https://quark.sm.cn/s?from=kkframenew&q=%key%"), new ChildEngineVO("神马", null, "https://m.sm.cn/s?q=%key%"), new ChildEngineVO("360", null, "https://m.so.com/s?q=%key%"), new ChildEngineVO("必应", null, "https://cn.bing.com/search?q=%key%"))));

        r.add(new SearchEngineVO("百度", "https://www.baidu.com/s?&wd=%key%"));


        for (int i = 0; i < r.size(); i++) {
            SearchEngineVO searchEngineVO = r.get(i);
            // Ids and weights continue from the table's current maximum. On an empty table, the
            // first entry gets id 1+1=2 and weight 5+1=6, and the next gets id 3 and weight 11.
            // The six entries end at id 7 and weight 31.
            searchEngineVO.id = 1 + engineDao().getMaxId();
            searchEngineVO.weight = 5 + engineDao().getMaxWeight();
            // The weight is already set, so add keeps it and only stamps the times.
            add(searchEngineVO);
        }
        // Returns the id of the last entry, the single-URL engine, which the callers then select.
        return r.get(r.size() - 1).id;
    }

    public boolean del(SearchEngineVO item) {
        // Refuses to delete the selected engine. The ids are compared as Long values with equals,
        // not by reference.
        if (getNowUseSearchEngine().id.equals(item.id)) {
            return false;
        }
        engineDao().delete(item);
        return true;
    }

    public abstract SearchEngineDao engineDao();

    public SearchEngineVO getNowUseSearchEngine() {
        // Falls back to id 1 when no id is stored; getById returns null when that id has no row.
        return engineDao().getById(mmkv.getLong(NOW_ENGINE, 1));
    }

    public SearchEngineVO getSearEngineById(Long id) {
        return engineDao().getById(id);
    }

    public List<SearchEngineVO> getSearEngineList() {
        List<SearchEngineVO> searchEngineVOS = engineDao().getAll();
        return searchEngineVOS;
    }

    //从粘贴板的 JSON 导入
    public boolean importFromClipboard(String json) {
        try {
            // Gson parses a JSON array into entities. Malformed input, or a null result that makes
            // the loop throw, is caught below and yields false.
            List<SearchEngineVO> searchEngineVOS = new Gson().fromJson(json, new TypeToken<List<SearchEngineVO>>() {
            }.getType());
            for (SearchEngineVO searchEngineVO : searchEngineVOS) {
                searchEngineVO.id = null;// 导入清空id再insert
                searchEngineVO.weight = null;// 导入清空权重，由 add 重新计算
                // Each add is its own transaction, so entries added before a later failure stay in
                // the table.
                add(searchEngineVO);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void reset() {
        // Once the table is emptied, addDefaultEngine starts again from the empty-table values
        // traced above.
        engineDao().deleteAll();
        //          重新导入默认搜索引擎
        long id = addDefaultEngine();
        useEngine(id);
    }

    public boolean update(SearchEngineVO item) {
        // Only updateTime is refreshed; createTime and weight are written back as the caller left
        // them.
        item.updateTime = System.currentTimeMillis();
        engineDao().update(item);
        return true;
    }

    public void useEngine(long engineID) {
        // Stores only the id; it is not checked against the table.
        mmkv.putLong(NOW_ENGINE, engineID);
    }

}
