/*
 * Builds an object or runs a UI action on each get call, choosing the branch by the case number
 * fixed at construction. Some cases construct objects anew on every call, such as an HTTP client,
 * Room databases, a settings store, serializers and state holders. Some return storage paths after
 * making sure they exist. The rest run side effects and return Unit, for example showing or
 * detaching the search bar, resetting tabs or dismissing dialogs. Any throwable, checked or not,
 * leaves get unchanged, and case numbers without a branch return null.
 */
package unnamed;

import okhttp3.OkHttpClient;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.Build;

import com.obtezo.bbrowser.APP;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import module.search.SearchRec;
import module.search._SearchHisDB;
import module.searchengine.SearchEngineDB;

import view.BrowserViewGroup;

public final class DependencyProvider implements Supplier2 {
    /**
     * Selects the branch of get and never changes after construction.
     */
    public final int caseIndex;

    public DependencyProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object get() {
        try {
            int i = this.caseIndex;
            // Looked up on every call before the switch, whatever the case; only cases 4 and 10
            // use it.
            ImageReaderWrapper holder = ImageReaderWrapper.getInstance();
            Object obj = null;
            // Returned by the side-effect cases, so they yield Kotlin's Unit instead of null.
            Object obj2 = Unit.INSTANCE;
            switch (i) {
                case 1:
                    // Builds a client from a default builder; case 14 wraps a provider for this
                    // case inside each factory it creates.
                    OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder());
                    return client;
                case 2:
                    AppendUtil.showMessage("缓存已清理完成~", AppContext.mainHandler);
                    return obj2;
                case 4:
                    holder.showPageManager();
                    return obj2;
                case 5:
                    // Appends /OfflinePage/ to the storage root and creates any missing folders.
                    // The path is returned with its trailing slash whether or not mkdirs created
                    // anything, and mkdirs returns false when the folder already exists.
                    String s = AppContainer.getStoragePath().concat("/OfflinePage/");
                    new File(s).mkdirs();
                    return s;
                case 6:
                    // Parent folders are created before createNewFile, which would fail on a
                    // missing directory. An IOException from createNewFile leaves get through the
                    // outer catch.
                    File file = new File(AppContainer.getStoragePath().concat("/adblockplus/customize_abp_rule.txt"));
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    }
                    return file.getAbsolutePath();
                case 7:
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    return DefaultValues.current;
                case 8:
                    // Cases 8 and 11 share this lazy step, so whichever runs first inflates the
                    // search bar into the current tab stack's container.
                    if (SearchBar.instance == null) {
                        TabManager tabManager = TabManager.instance;
                        // The getClass() calls act as null checks: a null TabManager.instance or
                        // container throws NullPointerException, which get rethrows.
                        tabManager.getClass();
                        BrowserViewGroup browserViewGroup = tabManager.getTabStack().container;
                        browserViewGroup.getClass();
                        SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup);
                    }
                    SearchBar searchBar = SearchBar.instance;
                    searchBar.getClass();
                    searchBar.detach();
                    return obj2;
                case 9:
                    try {
                        TabManager tabManager = TabManager.instance;
                        tabManager.getClass();
                        // The copy-on-write list iterates over a snapshot, so tabs added or
                        // removed meanwhile do not disturb the loop. A throw from one tab is
                        // swallowed, so the remaining tabs are still reset.
                        for (TabManager2 tabManager2 : (CopyOnWriteArrayList<TabManager2>) tabManager.tabList) {
                            try {
                                tabManager2.resetTabViews();
                            } catch (Throwable unused) {
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    return obj2;
                case 10:
                    try {
                        // Dismisses the dialog of the instance fetched above, then that of the
                        // static instance if set, then clears the static field. The inner catch
                        // lets the field be cleared even when the second dismissal throws. A throw
                        // from the first dismissal skips the clearing.
                        ImageReaderWrapper.dismissDialog(holder);
                        try {
                            ImageReaderWrapper wrapper = ImageReaderWrapper.instance;
                            if (wrapper != null) {
                                ImageReaderWrapper.dismissDialog(wrapper);
                            }
                        } catch (Throwable unused2) {
                        }
                        ImageReaderWrapper.instance = null;
                    } catch (Throwable unused3) {
                    }
                    return obj2;
                case 11:
                    if (SearchBar.instance == null) {
                        TabManager tabManager3 = TabManager.instance;
                        tabManager3.getClass();
                        BrowserViewGroup browserViewGroup2 = tabManager3.getTabStack().container;
                        browserViewGroup2.getClass();
                        SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup2);
                    }
                    SearchBar searchBar2 = SearchBar.instance;
                    searchBar2.getClass();
                    SearchBar.show(searchBar2, null, 3);
                    return obj2;
                case 12:
                    BaseRecord.shared.reset();
                    return obj2;
                case 13:
                    return new NoOpHandler();
                case 14:
                    // Produces one Pair per sorted entry. Each entry is only null-checked,
                    // and each span gets a new factory that wraps case 1.
                    List sorted = CollectionsKt.sortedWith((List) DispatcherHolder.primaryDispatcher.getValue(), new OrderComparator(27));
                    ArrayList arrayList = new ArrayList();
                    int size = sorted.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((FetcherEntry) sorted.get(i2)).getClass();
                        WebResourceFactory webResourceFactory = new WebResourceFactory(new DependencyProvider(1));
                        // Every pair gets the same KClass, so the output has one pair per input
                        // entry and only the factory instances differ.
                        kotlin.reflect.KClass pageRecord = kotlin.jvm.JvmClassMappingKt.getKotlinClass(ParsedUrl.class);
                        arrayList.add(new Pair(webResourceFactory, pageRecord));
                    }
                    return arrayList;
                case 17:
                    // ActionRunnable variant 10 is queued on the main handler rather than run
                    // inline; the snackbar call below is made directly.
                    AppContext.mainHandler.post(new ActionRunnable(10));
                    BrowserMenuHelper.showSnackbar(null, "已保存到 离线页面", "查看", new MenuClickListener(15), 9);
                    return obj2;
                case 19:
                    StateValue stateValue = StateDefaults.value;
                    return null;
                case 20:
                    return new androidx.compose.foundation.ScrollState(0);
                case 21:
                    return new CollectionStrategy(TabItemSerializer.INSTANCE, 0);
                case 22:
                    Lazy lazy = SearchEngineDB.engineLazy;
                    APP app = APP.instance;
                    app.getClass();
                    // allowMainThreadQueries lets the blocking DAO calls below run even when get
                    // is called on the main thread.
                    RoomDatabase.Builder builder = Room.databaseBuilder(app, SearchEngineDB.class, "SEARCH_ENGINE_DB");
                    builder.allowMainThreadQueries();
                    builder.addMigrations(VersionMigration.of(ComposeUtils.firstMigration), VersionMigration.of(ComposeUtils.secondMigration));
                    SearchEngineDB searchEngineDB = (SearchEngineDB) builder.build();
                    Lazy lazy2 = searchEngineDB.daoLazy;
                    PrefsStore prefsStore = (PrefsStore) lazy2.getValue();
                    prefsStore.getClass();
                    // First run: give each default engine an id and an order, then store it
                    if (!prefsStore.preferences.getBoolean("init", false)) {
                        ((PrefsStore) lazy2.getValue()).putBoolean("init", true);
                        Iterator it = ((List) CollectionsKt.toList(searchEngineDB.defaultEngines)).iterator();
                        while (it.hasNext()) {
                            HomeItem engine = (HomeItem) it.next();
                            Config2 dao = searchEngineDB.getEngineDao();
                            // Each engine gets an id one above the value of query variant 5 and an
                            // order five above that of variant 6, queried fresh per engine.
                            // Example: results 3 and 7 give rowId 4 and sortOrder 12.
                            engine.rowId = ((Number) DBUtil.performBlocking(dao.db, true, false, new ResultMapper3(5))).longValue() + 1L;
                            Config2 dao2 = searchEngineDB.getEngineDao();
                            engine.sortOrder = ((Number) DBUtil.performBlocking(dao2.db, true, false, new ResultMapper3(6))).intValue() + 5;
                            searchEngineDB.saveEngine(engine);
                        }
                    }
                    PrefsStore prefsStore2 = (PrefsStore) lazy2.getValue();
                    prefsStore2.getClass();
                    // Runs once under the redo_v2 flag. Each engine matching the metaso.cn or then
                    // baidu.com pattern is passed alone to DaoWriteTask variant 1. Then both
                    // preset engines are saved, and the Baidu preset is made the current engine.
                    if (!prefsStore2.preferences.getBoolean("redo_v2", false)) {
                        Config2 dao3 = searchEngineDB.getEngineDao();
                        Iterator it2 = ((List) DBUtil.performBlocking(dao3.db, true, false, new DbTask("%metaso.cn%", dao3, 15))).iterator();
                        while (it2.hasNext()) {
                            HomeItem[] engines = {(HomeItem) it2.next()};
                            Config2 dao4 = searchEngineDB.getEngineDao();
                            DBUtil.performBlocking(dao4.db, false, true, new DaoWriteTask(dao4, engines, 1));
                        }
                        Config2 dao5 = searchEngineDB.getEngineDao();
                        Iterator it3 = ((List) DBUtil.performBlocking(dao5.db, true, false, new DbTask("%baidu.com%", dao5, 15))).iterator();
                        while (it3.hasNext()) {
                            HomeItem[] engines2 = {(HomeItem) it3.next()};
                            Config2 dao6 = searchEngineDB.getEngineDao();
                            DBUtil.performBlocking(dao6.db, false, true, new DaoWriteTask(dao6, engines2, 1));
                        }
                        HomeItem metasoEngine = SearchPresets.metasoEngine;
                        searchEngineDB.saveEngine(metasoEngine);
                        searchEngineDB.saveEngine(SearchPresets.baiduEngine);
                        Config2 dao7 = searchEngineDB.getEngineDao();
                        String str = SearchPresets.baiduEngine.url;
                        str.getClass();
                        // Reads the saved Baidu preset back by URL to get its stored id. If no row
                        // matches or its id is null, the current-engine setting stays as it was.
                        HomeItem found = (HomeItem) CollectionsKt.firstOrNull(dao7.findByUrl(str));
                        if (found != null) {
                            Long engineId = found.rowId;
                            if (engineId != null) {
                                SettingsKeys.nowSearchEngine.set(engineId.longValue());
                            }
                        }
                        ((PrefsStore) lazy2.getValue()).putBoolean("redo_v2", true);
                    }
                    return searchEngineDB;
                case 23:
                    Lazy lazy3 = SearchEngineDB.engineLazy;
                    // Each call returns a new PrefsStore over the search_engine_setting name.
                    return new PrefsStore("search_engine_setting");
                case 24:
                    APP app2 = APP.instance;
                    app2.getClass();
                    SearchHisDbFactory factory = SearchHisDbFactory.INSTANCE;
                    // The name is a non-blank literal, so this branch always builds the database;
                    // obj would stay null only in the error branch.
                    if (!StringsKt.isBlank("db_history_search")) {
                        RoomDatabase.Builder builder2 = new RoomDatabase.Builder(JvmClassMappingKt.getKotlinClass(_SearchHisDB.class), "db_history_search", factory, app2);
                        builder2.allowMainThreadQueries();
                        obj = (_SearchHisDB) builder2.build();
                    } else {
                        Logger2.error("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                    return obj;
                case 25:
                    int flag = SearchRec.defaultFlag;
                    return (SearchSource) SettingsKeys.searchSource.get();
                case 26:
                    SearchHistoryHelper helper = new SearchHistoryHelper();
                    // Both listeners are made after the helper exists so each can be given a
                    // reference to it.
                    helper.firstListener = new SearchHistoryListener(helper);
                    helper.secondListener = new SearchHistoryListener(helper);
                    return helper;
                case 27:
                    return new CollectionStrategy(RetryConfigSerializer.INSTANCE, 0);
                case 28:
                    return new MediaSeekState(1L);
                default:
                    // The default case yields null.
                    return null;
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so this throw is never reached; it only lets the
            // catch block end without a return value.
            throw rethrowUnchecked(th);
        }
    }

    public DependencyProvider(JsBridge jsBridge, int i) {
        this.caseIndex = i;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to a type parameter is unchecked, so no ClassCastException occurs and the
        // original exception reaches the caller.
        throw (T) th;
    }
}
