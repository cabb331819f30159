/*
 * Holds user agents in a database table called user_agent, alongside ten built-in presets kept in
 * memory. The constructor builds the presets. The first preset takes its string from the device
 * WebView, and several others embed the device version, model and locale. Writes go through the
 * DAO returned by getDao: insert stamps bookkeeping fields, update writes only the fields that are
 * set, and delete refuses to remove the agent that getDefaultAgent resolves. getDefaultAgent reads
 * the selected id from settings and falls back to the first preset.
 */
package module.ua;
import kotlin.Pair;
import kotlin.text.StringsKt;

import androidx.room.util.DBUtil;

import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import unnamed.AppContext;
import unnamed.AppDatabase;
import unnamed.AppSingletonProvider;
import unnamed.AppendUtil;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import unnamed.EntityInserter;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.LocaleHelper;
import unnamed.QueryFunction;
import unnamed.ResultMapper3;
import unnamed.SettingsKeys;
import androidx.sqlite.db.SimpleSQLiteQuery;
import unnamed.StringUtils;
import unnamed.PrefsKey;
import unnamed.UserAgent;
import unnamed.UserAgentDao;
import unnamed.WebActionDispatcher;

public abstract class UaDB extends AppDatabase {
    /**
     * defaultAgent is the fallback that getDefaultAgent returns, and stored rows are matched
     * against it by sno.
     */
    public final UserAgent defaultAgent, chromeWindowsAgent;

    /**
     * A read-only list in display order with defaultAgent first; these objects are built in memory
     * and are not read from the database.
     */
    public final List presets;

    public static final LazyValue lazyFactory = new LazyValue(new AppSingletonProvider(13));

    public UaDB() {
        // Creating a WebView requires APP.instance to be set, since requireNonNull throws
        // otherwise, and, as Android requires, it must be created on the main thread.
        defaultAgent = new UserAgent("sys_bzbrowser", "android", "System Default", "http://bz/inner-file/drawable/logo2_300_t.png", new WebView(Objects.requireNonNull(APP.instance)).getSettings().getUserAgentString());

        final UserAgent iphoneAgent = new UserAgent("sys_iphone", "ios", "iPhone", "https://www.apple.com.cn/favicon.ico", "Mozilla/5.0 (iPhone; CPU iPhone OS 18_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/18.4 Mobile/15E148 Safari/604.1");

        chromeWindowsAgent = new UserAgent("sys_chrome_win", "windows", "Chrome Windows", "https://ts1.tc.mm.bing.net/th/id/ODF.cQGDzDdW-31GYqwCeCzTrw?w=32&h=32", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36");

        // The release, model and locale are read once here, so these strings stay fixed for the
        // life of this object.
        final UserAgent qqs = new UserAgent(
                "sys_qqbrowser",
                "android",
                "QQ Browser",
                "https://img02.sogoucdn.com/app/a/200797/b7951d24-a090-4653-9ce2-407f9cdab3d2",
                "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + LocaleHelper.getLocale() + "; " + Build.MODEL + " Build/AQ3A.240627.003) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/109.0.5414.86 MQQBrowser/16.1 Mobile Safari/537.36 COVC/046915"
        );

        final UserAgent wx = new UserAgent(
                "sys_weixin",
                "android",
                "微信",
                "https://pp.myapp.com/ma_icon/0/icon_10910_1745553517/256",
                "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/RKQ1.200826.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/78.0.3904.62 XWEB/2893 MMWEBSDK/20210601 Mobile Safari/537.36 MMWEBID/9453 MicroMessenger/8.0.9.1940(0x28000951) Process/toolsmp WeChat/arm64 Weixin NetType/4G Language/zh_CN ABI/arm64"
        );

        final UserAgent xiaomi = new UserAgent(
                "sys_xiaomi",
                "android",
                "Xiaomi Browser",
                "https://s01.mifile.cn/favicon.ico",
                "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + LocaleHelper.getLocale() + "; " + Build.MODEL + " Build/AQ3A.240627.003) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.6261.119 Mobile Safari/537.36 XiaoMi/MiuiBrowser/19.2.820324"
        );

        final UserAgent uc = new UserAgent(
                "sys_uc",
                "android",
                "UC Browser",
                "https://image.uc.cn/s/uae/g/61/uc-logo-v2.png",
                "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + LocaleHelper.getLocale() + "; " + Build.MODEL + " Build/AQ3A.240627.003) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/100.0.4896.58 UCBrowser/17.5.0.1381 Mobile Safari/537.36"
        );

        final UserAgent edge = new UserAgent(
                "sys_edge",
                "android",
                "Edge",
                "https://edgestatic.azureedge.net/welcome/static/favicon.png",
                "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/134.0.0.0 Mobile Safari/537.36 EdgA/134.0.0.0"
        );

        final UserAgent quark = new UserAgent(
                "sys_quark",
                "android",
                "Quark Browser",
                "https://cdn1.sm.cn/L1/272/1990/favicon/favi.ico",
                "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + LocaleHelper.getLocale() + "; " + Build.MODEL + " Build/AQ3A.240627.003) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/100.0.4896.58 Quark/7.9.6.781 Mobile Safari/537.36"
        );

        final UserAgent jianDan = new UserAgent(
                "sys_jiandan",
                "android",
                "简单搜索",
                "https://gips3.baidu.com/it/u=3086203595,524168084&fm=3028&app=3028&f=PNG&fmt=auto&q=100&size=f30_30",
                "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/PKQ1.181007.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 danSearchCraft Chrome/76.0.3809.89 Mobile Safari/537.36"
        );

        presets = (CollectionsKt.listOf(defaultAgent, xiaomi,edge,uc,qqs,quark,jianDan, chromeWindowsAgent, wx, iphoneAgent));

    }

    public abstract UserAgentDao getDao();

    /**
     * Changes the caller's object in place before inserting it, so the caller sees the new times,
     * weight, sno and enabled flag.
     */
    public final void insert(UserAgent agent) {
        agent.createTime = System.currentTimeMillis();
        agent.updateTime = System.currentTimeMillis();
        // The weight is five more than the number the DAO query returns; a result of 20 gives
        // weight 25.
        agent.weight = ((Number)DBUtil.performBlocking(getDao().database, true, false, new ResultMapper3(25))).longValue() + 5;
        // The check requires a non-null sno, so a null sno stays null and only an empty or
        // whitespace one is regenerated.
        String key = agent.sno;
        // a blank key is replaced by one built from a random UUID and the current time
        if (key != null && StringsKt.isBlank(key)) {
            String uuid = UUID.randomUUID().toString();
            // Two absolute hashes are joined as decimal text: the first comes from the UUID with
            // its dashes removed, the second from the current time. Hashes of -123 and 456 give
            // the sno 123456.
            agent.sno = "" + Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode()) + Math.abs(Long.hashCode(System.currentTimeMillis()));
        }
        agent.enabled = (Boolean)true;
        // The insert runs writable and inside a transaction.
        UserAgentDao dao = getDao();
        ((Number)DBUtil.performBlocking(dao.database, false, true, new WebActionDispatcher(19, dao, agent))).longValue();
    }

    /**
     * If ids contains the id of the agent that getDefaultAgent resolves, nothing is deleted and
     * false is returned. That agent is the one currently selected, not always the built-in one.
     */
    public final boolean delete(List ids) {
        boolean contains = ListUtils.contains(ids, getDefaultAgent().id);
        if (contains) {
            AppendUtil.showMessage("无法删除默认UA", AppContext.mainHandler);
            return false;
        }

        EntityInserter.deleteByIds(getDao(), ids);
        return true;
    }

    /**
     * Returns every stored row, highest id first; the presets appear only if they were inserted as
     * rows.
     */
    public final ArrayList queryAll() {
        return ListUtils.toArrayList(EntityInserter.queryPage(getDao(), null, null, "*", null, CollectionsKt.listOf(new Pair("id", "desc")), false, 91).items);
    }

    /**
     * An id of 0 or less, or an id with no matching row, yields the built-in defaultAgent. For
     * example, nowId 0 returns the preset even though findById still runs.
     */
    public final UserAgent getDefaultAgent() {
        PrefsKey tabRecord = SettingsKeys.tabRecord;
        long nowId = ((Number)(SettingsKeys.nowUserAgent.get())).longValue();
        UserAgent findById = getDao().findById(nowId);
        final UserAgent defaultAgent = this.defaultAgent;
        if (nowId <= (long)0 || findById == null) return defaultAgent;

        // A row sharing the preset's sno is swapped for the in-memory preset, so the ua returned
        // is the WebView string rather than the one stored in the row.
        return StringUtils.areEqual(findById.sno, defaultAgent.sno) ? defaultAgent : findById;
    }

    public final List getPresets() {
        return presets;
    }

    /**
     * Writes whichever of enabled, weight, icon, name, description and ua are non-null to the row
     * whose id is item.id.
     */
    public final void update(UserAgent item) {

        String ua = item.ua;
        String description = item.description;
        String name = item.name;
        String icon = item.icon;
        item.updateTime = System.currentTimeMillis();
        // only the fields that are set go into the update statement
        final ArrayList ss = new ArrayList();
        ArrayList params = new ArrayList();
        boolean n = item.enabled != null;
        if (n) {
            ss.add("enabled = ?");
            // enabled is stored as 1 for true and 0 otherwise.
            params.add(StringUtils.areEqual(item.enabled, true) ? 1 : 0);
        }

        n = item.weight != null;
        if (n) {
            ss.add("weight = ?");
            params.add(item.weight);
        }

        n = icon != null;
        if (n) {
            ss.add("icon = ?");
            params.add(icon);
        }

        n = name != null;
        if (n) {
            ss.add("name = ?");
            params.add(name);
        }

        n = description != null;
        if (n) {
            ss.add("description = ?");
            params.add(description);
        }

        n = ua != null;
        if (n) {
            ss.add("ua = ?");
            params.add(ua);
        }

        // Each branch adds a placeholder together with its value. With only name and ua set, the
        // clause is "name = ?,ua = ?" and params is [name, ua].
        final String join = ListUtils.joinToString(ss, ",", null, null, null, 62);
        UserAgentDao dao = this.getDao();
        SimpleSQLiteQuery statement = new SimpleSQLiteQuery("update user_agent set " + join + " where id = " + item.id, params.toArray(new Object[0]));
        String d;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomRawQuery tagged = RoomSQLiteQuery.copyFrom(statement).toRoomRawQuery();
        d = tagged.getSql();
        ((Number)DBUtil.performBlocking(dao.database, true, false, new QueryFunction(d, tagged, 17))).longValue();
    }
}
