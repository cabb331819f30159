/*
 * Stores search engine entries through a Room DAO and layers ordering and protection rules on top
 * of it. getEngineList reads the rows and pins the metaso preset first and the Baidu preset
 * second. saveEngine, updateEngine and deleteEngine each run a blocking DAO task, and the last two
 * first ask shouldBlockRemoval, so the final stored copy of either preset is kept.
 * getCurrentEngine resolves the id held in SettingsKeys.nowSearchEngine, falling back to the Baidu
 * preset, and deleteEngine uses it to refuse deleting the current engine.
 */
package module.searchengine;

import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.AppContext;
import unnamed.AppDatabase;
import kotlin.collections.CollectionsKt;
import unnamed.Config2;
import unnamed.DaoWriteTask;
import unnamed.DependencyProvider;
import unnamed.HomeItem;
import unnamed.ResultMapper3;
import unnamed.SearchPresets;
import unnamed.SettingsKeys;
import unnamed.StringUtils;
import unnamed.AppendUtil;
import unnamed.WebActionDispatcher;

public abstract class SearchEngineDB extends AppDatabase {
    public static final Lazy engineLazy = LazyKt.lazy(new DependencyProvider(22)::get);

    public final Lazy daoLazy = LazyKt.lazy(new DependencyProvider(23)::get);

    /**
     * Fixed preset list handed out unchanged by getDefaultEngines; no method of this class writes
     * it to the table.
     */
    public final List defaultEngines = CollectionsKt.listOf(new HomeItem[]{
            SearchPresets.bingEngine,
            SearchPresets.sogouEngine,
            SearchPresets.toutiaoEngine,
            SearchPresets.quarkEngine,
            SearchPresets.shenmaEngine,
            SearchPresets.m360Engine,
            SearchPresets.googleEngine,

            SearchPresets.comprehensiveCategory,
            SearchPresets.entertainmentCategory,
            SearchPresets.techCategory,
            SearchPresets.healthCategory,
            SearchPresets.encyclopediaCategory
    });

    public abstract Config2 getEngineDao();

    /**
     * Reads every row in a read-only blocking call, then reorders the list in place, so the list
     * the mapper returns must be mutable. Only the first row matching a preset url is moved, and
     * duplicates keep their place. Example: [A, baidu, metaso] becomes [metaso, A, baidu] after
     * the first pass and [metaso, baidu, A] after the second.
     */
    public final List getEngineList() {
        Config2 engineDao = getEngineDao();
        // 获取结果
        List list = (List) DBUtil.performBlocking(engineDao.db, true, false, new ResultMapper3(engineDao));

        HomeItem target = SearchPresets.metasoEngine;
        // 1. 提取元素
        HomeItem element = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            HomeItem item = (HomeItem) iterator.next();
            if (StringUtils.areEqual(item.url, target.url)) {
                element = item;
                break;
            }
        }
        if (element != null) {
            // 2. 移除原位置元素
            list.remove(element);

            // 3. 插入到头部
            list.add(0, element);
        }

        // Runs after the metaso move so that index 1 is the slot directly behind metaso; without a
        // metaso row, Baidu lands behind whatever row is first.
        HomeItem target2 = SearchPresets.baiduEngine;
        // 1. 提取元素
        HomeItem element2 = null;
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            HomeItem item = (HomeItem) iterator2.next();
            if (StringUtils.areEqual(item.url, target2.url)) {
                element2 = item;
                break;
            }
        }
        if (element2 != null) {
            // 2. 移除原位置元素
            list.remove(element2);

            // 3. 插入到第二个位置
            list.add(1, element2);
        }

        return list;
    }

    public final List getDefaultEngines() {
        return defaultEngines;
    }

    /**
     * Both timestamps are set to now, replacing any creation time the object already carried. A
     * missing sortOrder becomes the read result plus 5, so 12 gives 17. The write then runs in a
     * transaction with DaoWriteTask mode 0.
     */
    public final void saveEngine(HomeItem engine) {
        engine.updatedAt = System.currentTimeMillis();
        engine.createdAt = System.currentTimeMillis();

        if (engine.sortOrder == null) {
            // 获取当前最大的sortOrder
            engine.sortOrder = ((Number) DBUtil.performBlocking(getEngineDao().db, true, false, new ResultMapper3(6))).intValue() + 5;
        }
        Config2 engineDao = getEngineDao();
        DBUtil.performBlocking(engineDao.db, false, true, new DaoWriteTask(engineDao, new HomeItem[]{engine}, 0));
    }

    /**
     * Returns true, after posting ActionRunnable(8) to the top activity's UI thread, when the row
     * with this id has the metaso or Baidu url and fewer than two rows share it. Example: a single
     * Baidu row counts 1 and is blocked, while a second copy makes the count 2 and lets it pass. A
     * missing row compares a null url, and rows with other urls are not blocked.
     */
    public final boolean shouldBlockRemoval(Long id) {
        HomeItem engineMeta = getEngineDao().findById(id);

        // 🛡️ 仅当要删除 metaso 引擎时才检查
        if (StringUtils.areEqual(engineMeta != null ? engineMeta.url : null, SearchPresets.metasoEngine.url)) {

            int metasoCount = getEngineDao().findByUrl(SearchPresets.metasoEngine.url).size();

            if (metasoCount < 2) {
                StringUtils.getTopActivity().runOnUiThread(new ActionRunnable(8));
                return true;
            }
        } else if (StringUtils.areEqual(engineMeta != null ? engineMeta.url : null, SearchPresets.baiduEngine.url)) {
            // 🛡️ 仅当要删除 百度 引擎时才检查
            int baiduCount = getEngineDao().findByUrl(SearchPresets.baiduEngine.url).size();

            if (baiduCount < 2) {
                StringUtils.getTopActivity().runOnUiThread(new ActionRunnable(8));
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses the engine whose row id equals the current engine's and shows "cannot delete the
     * default search engine" via the main handler. Otherwise it applies the removal check and
     * deletes with DaoWriteTask mode 1 in a transaction.
     */
    public final void deleteEngine(HomeItem engine) {
        if (StringUtils.areEqual(getCurrentEngine().rowId, engine.rowId)) {
            AppendUtil.showMessage("无法删除默认搜索引擎", AppContext.mainHandler);
            return;
        }

        if (shouldBlockRemoval(engine.rowId)) return;
        Config2 engineDao = getEngineDao();
        DBUtil.performBlocking(engineDao.db, false, true, new DaoWriteTask(engineDao, new HomeItem[]{engine}, 1));
    }

    /**
     * Uses the same removal check, so editing the only metaso or Baidu row is refused as well.
     */
    public final void updateEngine(HomeItem engine) {
        if (shouldBlockRemoval(engine.rowId)) return;
        engine.updatedAt = System.currentTimeMillis();
        Config2 engineDao = getEngineDao();
        DBUtil.performBlocking(engineDao.db, false, true, new WebActionDispatcher(6, engineDao, engine));
    }

    /**
     * A setting of zero or below, or an id with no row, returns the Baidu preset object rather
     * than a database row.
     */
    public final HomeItem getCurrentEngine() {
        // 先尝试从数据库获取指定ID的引擎
        long nowEngine = ((Number) SettingsKeys.nowSearchEngine.get()).longValue();
        if (nowEngine > 0L) {
            HomeItem item = getEngineDao().findById(nowEngine);
            if (item != null) {
                return item;
            }
        }
        // 找不到则使用默认搜索引擎
        return SearchPresets.baiduEngine;
    }
}
