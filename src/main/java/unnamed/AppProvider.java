/*
 * Acts as a Supplier whose kind, fixed at construction, selects one of many factories in get().
 * These build or fetch app-wide objects: preferences, the main-thread Handler, queues, a random
 * id, remote-config host lists, the app's major version, the adblock Room database and its DAOs,
 * list adapters, TLS trust managers and a socket factory, and labels for backup settings. The DAO
 * branches and the socket-factory branch read shared lazies instead of building their own objects.
 * Any Throwable from a branch, checked ones included, is rethrown unchanged, and kinds outside 0
 * to 28 yield null.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import bz.data.abp.AdblockDB;

import com.obtezo.bbrowser.APP;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class AppProvider implements Supplier2 {
    public final int kind;

    public AppProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    APP app = APP.instance;
                    return new PrefsStore("app");
                }
                case 1: {
                    APP app = APP.instance;
                    return new Handler(Looper.getMainLooper());
                }
                case 2: {
                    TabManager manager = TabManager.instance;
                    // The cast throws ClassCastException if currentTab holds another type, and
                    // that error propagates through the catch below.
                    TabManager2 tab = (TabManager2) manager.currentTab;
                    return tab;
                }
                case 3:
                    // Shows a fixed "already the latest version" toast through the main handler
                    // and returns Unit instead of an object.
                    AppendUtil.toast("当前版本已是最新版本", AppContext.mainHandler);
                    return Unit.INSTANCE;
                case 4:
                    return new ConcurrentLinkedQueue();
                case 5:
                    // nextInt gives 0 to 2147418111, so adding 65536 yields 65536 up to exactly
                    // Integer.MAX_VALUE (2147483647): never below 65536 and never overflowing.
                    return 65536 + SecureRandomHolder.INSTANCE.get().nextInt(2147418112);
                case 6: {
                    Map map = ChannelCache.remoteConfig;
                    JsonElement element = map != null ? (JsonElement) map.get("black_host") : null;
                    // Only an element that is also a List, such as a JSON array, is returned; a
                    // missing config, a missing key or any other element type falls back to
                    // EmptyValue.INSTANCE.
                    List list = element instanceof List ? (List) element : null;
                    return list != null ? list : EmptyValue.INSTANCE;
                }
                case 7: {
                    APP app = APP.instance;
                    PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(app);
                    int version = 0;
                    if (packageInfo != null) {
                        String versionName = packageInfo.versionName;
                        if (versionName != null) {
                            // Takes the text before the first dot, or the whole name if there is
                            // none, so "3.12.1" gives 3, while a name like "beta" fails to parse
                            // and leaves version at 0.
                            Integer intOrNull = StringsKt.toIntOrNull(StringsKt.substringBefore(versionName, ".", versionName));
                            if (intOrNull != null) {
                                version = intOrNull;
                            }
                        }
                    }
                    return version;
                }
                case 8: {
                    LazyValue lazy = AdblockDB.databaseLazy;
                    Application application = AppContext.getApplication();
                    AdblockDbFactory factory = AdblockDbFactory.INSTANCE;
                    AdblockDB database = null;
                    if (!StringsKt.isBlank("db_adblock_v1")) {
                        // Builds the Room database named db_adblock_v1 with the factory and
                        // application context, and registers a migration from schema version 1 to
                        // 2 before build.
                        RoomDatabase.Builder builder = new RoomDatabase.Builder(JvmClassMappingKt.getKotlinClass(AdblockDB.class), "db_adblock_v1", factory, application);
                        builder.addMigrations(new VersionMigration(1, 2, 0));
                        database = (AdblockDB) builder.build();
                    } else {
                        Checks.fail("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                    return database;
                }
                case 9:
                    // This branch and the four after it each fetch one DAO from whatever database
                    // the shared lazy holds, rather than opening a new database.
                    return ((AdblockDB) AdblockDB.databaseLazy.getValue()).statusDao();
                case 10:
                    return ((AdblockDB) AdblockDB.databaseLazy.getValue()).customRuleDao();
                case 11:
                    return ((AdblockDB) AdblockDB.databaseLazy.getValue()).historyDao();
                case 12:
                    return ((AdblockDB) AdblockDB.databaseLazy.getValue()).settingsDao();
                case 13:
                    return ((AdblockDB) AdblockDB.databaseLazy.getValue()).ruleDao();
                case 14: {
                    float f = Floats.DEFAULT;
                    return Defaults.NONE;
                }
                case 15: {
                    BaseAdapter2 baseAdapter2 = new AppListAdapter();
                    baseAdapter2.itemClickListener = new ClickDispatcher(2, baseAdapter2);
                    return baseAdapter2;
                }
                case 16:
                    return new ComponentHolder();
                case 17:
                    return new ApiHolder();
                case 18: {
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory fall back to the platform's default set of
                    // trusted certificates.
                    trustManagerFactory.init((KeyStore) null);
                    return trustManagerFactory.getTrustManagers();
                }
                case 19: {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    // No key managers are supplied, so the context presents no client certificate;
                    // trust comes from the shared trust-manager lazy and randomness from a fresh
                    // SecureRandom.
                    sslContext.init(null, (TrustManager[]) HttpClientHolder.trustManagerLazy.getValue(), new SecureRandom());
                    return sslContext.getSocketFactory();
                }
                case 20: {
                    BaseAdapter2 baseAdapter22 = new BackupAdapter();
                    baseAdapter22.itemClickListener = new ClickDispatcher(4, baseAdapter22);
                    return baseAdapter22;
                }
                case 21: {
                    long longValue = ((Number) SettingsKeys.backupLastTime.get()).longValue();
                    // A stored time of 0 or less means no automatic backup has run, which yields
                    // an empty label; otherwise the prefix "last automatic backup time" is
                    // followed by the time formatted as yyyy-MM-dd HH:mm:ss.
                    if (longValue > 0) {
                        HashMap formatters = DateUtils.formatters;
                        return "上一次自动备份时间 ".concat(DateUtils.formatDate(new Date(longValue), "yyyy-MM-dd HH:mm:ss"));
                    }
                    return "";
                }
                case 22:
                    return (Boolean) SettingsKeys.autoBackup.get();
                case 23:
                    return BackupPaths.BACKUP_DIR;
                case 24:
                    return (Boolean) SettingsKeys.autoBackupResultTip.get();
                case 25:
                    // Builds the "keep the most recent N days" label from the backup retention
                    // setting, e.g. 7 gives the text for seven days.
                    return "保留最近" + SettingsKeys.backupSaveDay.get() + "天";
                case 26:
                    // Builds the "every N days" label from the backup cycle setting.
                    return "每" + SettingsKeys.backupCycle.get() + "天";
                case 27:
                    return new TaskQueue();
                case 28:
                    return new SparseArray();
                default: {
                    Object key = ContextKeyHolder.key;
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from SSLContext) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves with its own type;
        // this method never returns, and the throw at the call site exists only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
