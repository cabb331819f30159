/*
 * Acts as one supplier whose get() builds one of many app-wide objects, chosen by the integer
 * variant fixed at construction. This lets a single class back many lazily created values. Many
 * variants construct a new object on each call, while others hand back existing constants, Unit,
 * true or null. The variants cover service-entry lists, preference stores, Compose defaults, a
 * started snapshot observer, two Room databases, an image disk cache, an adapter, views from the
 * browser activity's binding and the app container.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import android.os.StatFs;
import android.view.animation.DecelerateInterpolator;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import module.ua.UaDB;
import module.webpage.WebPageWebView;
import module.webpage.website.WebSiteSetDB;

public final class AppSingletonProvider
        implements Supplier2 {
    /**
     * Selects the branch of get(). Values 0 to 19 have their own cases, and any other value builds
     * the web-site settings database.
     */
    public final int variant;

    public AppSingletonProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        UaDB db = null;
        switch (this.variant) {
            case 0: {
                Iterator iterator;
                try {
                    // Wraps one entry in an iterator and turns it into a one-element list through
                    // a Kotlin sequence. A failure while constructing the entry is rethrown as
                    // ServiceConfigurationError, the error type used for service loading.
                    iterator = Arrays.asList(new PrimaryServiceEntry[]{new PrimaryServiceEntry()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }
            case 1: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new SecondaryServiceEntry[]{new SecondaryServiceEntry()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }
            case 2:
                return new OfflineStore();
            case 3:
                return new PrefsStore("cdn");
            case 4:
                return new DpValue(0);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new RequestSet(DefaultValues.instance, 0);
            case 7: {
                // reading the field makes sure StaticDefaults is initialized
                DefaultEntry entry = StaticDefaults.current;
                // This variant yields null, so callers receive no value from it.
                return null;
            }
            case 8:
                return ConfigDefaults.DEFAULT_PARAMS;
            case 9:
                return DefaultOptions.EMPTY;
            case 10: {
                androidx.compose.runtime.snapshots.SnapshotStateObserver colorSet = new androidx.compose.runtime.snapshots.SnapshotStateObserver(new ResultMapper3(23));
                // The observer is started before it is returned, so it already tracks snapshot
                // changes when the caller receives it.
                colorSet.start();
                return colorSet;
            }
            case 11:
                return true;
            case 12:
                return new Typography(null, 32767);
            case 13: {
                LazyValue holder = UaDB.lazyFactory;
                APP app = APP.instance;
                DatabaseCallbacks callbacks = DatabaseCallbacks.INSTANCE;
                if (!kotlin.text.StringsKt.isBlank("db_user_agent_v2")) {
                    RoomDatabase.Builder builder = new RoomDatabase.Builder(JvmClassMappingKt.getKotlinClass(UaDB.class), "db_user_agent_v2", callbacks, app);
                    // Main-thread queries are allowed, so callers may use this database from the
                    // UI thread without Room raising an error.
                    builder.allowMainThreadQueries();
                    db = (UaDB) builder.build();
                    // Background work receives the new database right after it is built and before
                    // it is returned.
                    StringUtils.launch(new BackgroundWorker(db, null, 11));
                } else {
                    throw new IllegalArgumentException("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return db;
            }
            case 14: {
                StorageSystem fileSystem = ImageLoaders.fileSystem;
                okio.Path cacheDir = ImageLoaders.baseDirectory.resolve("coil3_disk_cache");
                // Fallback size of 10 MiB, which is kept when the disk cannot be measured.
                long maxSize = 10485760L;
                try {
                    File file = cacheDir.toFile();
                    // mkdir makes sure the directory exists so StatFs can measure its volume. Its
                    // result is ignored, and any failure that follows falls to the catch, which
                    // keeps the default size.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCount = stats.getBlockCountLong();
                    // Sizes the cache at 2% of the volume's total bytes, clamped between 10 MiB
                    // and 250 MiB. For example, a 64 GiB volume gives about 1.28 GiB, which is cut
                    // to 250 MiB, while a 256 MiB volume gives about 5 MiB, which is raised to 10
                    // MiB.
                    maxSize = CloseUtils.clamp((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the default size when the disk cannot be measured
                }
                return new ImageDiskCache(maxSize, fileSystem, cacheDir);
            }
            case 15:
                return new PrefsStore("xx");
            case 16: {
                InterceptRecordAdapter adapter = new InterceptRecordAdapter();
                // The listener receives the adapter itself, so the two are wired together before
                // the adapter is handed out.
                adapter.itemClickListener = new ClickDispatcher(1, adapter);
                return adapter;
            }
            case 17: {
                DecelerateInterpolator interpolator = WebPageWebView.interpolator;
                TabManager manager = TabManager.instance;
                // Casts the tab manager's activity to BrowserActivity and returns the left view of
                // its binding. The cast throws ClassCastException if the activity is of another
                // type.
                return ((BrowserActivity) manager.activity).getBinding().left;
            }
            case 18: {
                DecelerateInterpolator interpolator = WebPageWebView.interpolator;
                TabManager manager = TabManager.instance;
                return ((BrowserActivity) manager.activity).getBinding().right;
            }
            case 19: {
                DecelerateInterpolator interpolator = WebPageWebView.interpolator;
                return AppContainer.provide();
            }
            default: {
                LazyValue holder = WebSiteSetDB.instanceHolder;
                APP app = APP.instance;
                RoomDatabase.Builder builder = Room.databaseBuilder(app, WebSiteSetDB.class, "web_site_setting_db_v4");
                builder.allowMainThreadQueries();
                // Registers the migrations on the builder before build(), since Room only applies
                // migrations that were added before the database is built.
                builder.addMigrations(new VersionMigration(1, 2, 6));
                builder.addMigrations(new VersionMigration(2, 3, 7));
                return (WebSiteSetDB) builder.build();
            }
        }
    }
}
