/*
 * Acts as a family of factories selected by index: each get() call runs the branch for that index
 * and returns what it builds, such as a Room database, a serializer, an OkHttp client or a
 * reflected SQLite method. Some branches only trigger a side effect and return Unit. Indices with
 * no case of their own, such as 5 or 11, fall to the default and yield a new CollectionStrategy.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;
import androidx.room.util.DBUtil;
import okhttp3.OkHttpClient;
import kotlin.Lazy;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import bz.download.DownloadRoomHelper;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;

import db.DB;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.fill.FillDB;
import module.gm.GmDB;

public final class ServiceProvider implements Supplier2 {
    /**
     * Set once at construction; it fixes which branch get() runs on every call.
     */
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        final int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (i) {
            case 0:
                return unit;
            case 1:
                CharSequence text = AppContext.getApplication().getText(R.string.refresh_success_tip);
                text.getClass();
                // Hands the refresh tip text to the main handler, so the MessageRunnable runs on
                // the main thread whatever thread calls get().
                AppContext.mainHandler.post(new MessageRunnable(3, text));
                return unit;
            case 2:
                Lazy bookmarkDao = BookmarkDB.lazyDao;
                APP instance = APP.instance;
                instance.getClass();
                DatabaseFactory descriptor = DatabaseFactory.BOOKMARK;
                // Builds the bookmark database named db_bookmark_v2 with main-thread queries
                // allowed and the bookmark migration; the blank-name branch returns null if
                // reportArgumentError returns.
                if (!StringsKt.isBlank("db_bookmark_v2")) {
                    kotlin.reflect.KClass bookmarkClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(BookmarkDB.class);
                    RoomDatabase.Builder builder = new RoomDatabase.Builder(bookmarkClass, "db_bookmark_v2", descriptor, instance);
                    builder.allowMainThreadQueries();
                    builder.addMigrations(DbUtil.bookmarkMigration);
                    result = (BookmarkDB) builder.build();
                } else {
                    Logger2.reportArgumentError("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return result;
            case 3:
                Lazy bookmarkDao2 = BookmarkDB.lazyDao;
                return unit;
            case 4:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                // Serializer for maps with String keys and JsonElement values.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(stringSerializer, elementSerializer);
            case 7:
                LocalValue appLocal = AppLocals.LOCAL;
                return null;
            case 8:
                // Reports the message and then throws, so index 8 never yields a value.
                RuntimeErrors.report("Unexpected call to default provider");
                throw new UnreachableError();
            case 9:
                Lazy dbInstance = DB.lazyInstance;
                APP instance2 = APP.instance;
                instance2.getClass();
                // Browser database named browser, with main-thread queries allowed and no
                // migrations registered here.
                RoomDatabase.Builder browserBuilder = Room.databaseBuilder(instance2, DB.class, "browser");
                browserBuilder.allowMainThreadQueries();
                return (DB) browserBuilder.build();
            case 10:
                Lazy downloadDatabase = DownloadRoomHelper.databaseLazy;
                APP instance3 = APP.instance;
                instance3.getClass();
                DatabaseFactory descriptor3 = DatabaseFactory.DOWNLOAD;
                if (!StringsKt.isBlank("db_download_v3")) {
                    kotlin.reflect.KClass downloadClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(DownloadRoomHelper.class);
                    RoomDatabase.Builder downloadBuilder = new RoomDatabase.Builder(downloadClass, "db_download_v3", descriptor3, instance3);
                    downloadBuilder.allowMainThreadQueries();
                    downloadBuilder.addMigrations(new VersionMigration(1, 2, 2));
                    downloadBuilder.addMigrations(new VersionMigration(2, 3, 3));
                    DownloadRoomHelper downloadRoomHelper = (DownloadRoomHelper) downloadBuilder.build();
                    result = downloadRoomHelper;
                    // Runs DatabaseTask(4) through DBUtil.performBlocking on the task DAO's
                    // database right after building, before the instance is returned.
                    DBUtil.performBlocking(downloadRoomHelper.taskDao().__db, false, true, new DatabaseTask(4));
                } else {
                    Logger2.reportArgumentError("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return result;
            case 12:
                return new AppEventBus();
            case 14:
                APP instance4 = APP.instance;
                instance4.getClass();
                DatabaseFactory descriptor2 = DatabaseFactory.FILL;
                if (!StringsKt.isBlank("db_fill_v1")) {
                    kotlin.reflect.KClass fillClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(FillDB.class);
                    // The fill database db_fill_v1 is built without allowMainThreadQueries or
                    // migrations, unlike the bookmark and download ones.
                    RoomDatabase.Builder fillBuilder = new RoomDatabase.Builder(fillClass, "db_fill_v1", descriptor2, instance4);
                    result = (FillDB) fillBuilder.build();
                } else {
                    Logger2.reportArgumentError("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return result;
            case 15:
                int s0 = FingerprintDialogActivity.s0;
                return new DialogState(0);
            case 16:
                try {
                    // Reflection treats a null parameter-type array as no parameters, so this
                    // looks up a no-argument getThreadSession; setAccessible lets callers invoke
                    // it whatever its access level. Any failure returns null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 17:
                try {
                    // Takes the Method held by SqliteReflection.threadSessionMethod and finds
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // its return type; null if that Method or its return type is missing or any
                    // step throws. Unlike index 16, it does not call setAccessible.
                    Method method = (Method) ((Lazy) SqliteReflection.threadSessionMethod).getValue();
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    Class<?> cls = Integer.TYPE;
                    Method dm0 = returnType.getDeclaredMethod("beginTransaction", new Class[]{cls, SQLiteTransactionListener.class, cls, CancellationSignal.class});
                    return dm0;
                } catch (Throwable unused2) {
                    return null;
                }
            case 19:
                Lazy gmDispatcher = GmDB.dispatcher;
                APP instance5 = APP.instance;
                instance5.getClass();
                RoomDatabase.Builder gmBuilder = Room.databaseBuilder(instance5, GmDB.class, "db_gm_v3");
                gmBuilder.allowMainThreadQueries();
                GmDB gmDB = (GmDB) gmBuilder.build();
                // Starts a CoroutineTask with the new GmDB before the database is returned.
                StringUtils.launch(new CoroutineTask(gmDB, null, 10));
                return gmDB;
            case 20:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit seconds = TimeUnit.SECONDS;
                seconds.getClass();
                // Timeouts are 10 s to connect, 16 s per read and per write, and 30 s for the
                // whole call; each getClass() is a null check on the unit.
                clientBuilder.connectTimeout(10L, seconds);
                seconds.getClass();
                clientBuilder.readTimeout(16L, seconds);
                seconds.getClass();
                clientBuilder.callTimeout(30L, seconds);
                seconds.getClass();
                clientBuilder.writeTimeout(16L, seconds);
                return new OkHttpClient(clientBuilder);
            case 21:
                // Indices 21 to 28 and the default all build an identical new CollectionStrategy
                // over StringSerializer on every call.
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 22:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 23:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 24:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 25:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 26:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 27:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 28:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            default:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
        }
    }
}
