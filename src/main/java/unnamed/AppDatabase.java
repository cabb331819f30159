/*
 * Every database subclass inherits one public method that forwards to Room's internal tracker
 * set-up.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * Base class of the app's Room databases (AdblockDB, BookmarkDB, DB, DownloadRoomHelper, FillDB,
 * GmDB, HistoryDB, HomeItemDB, SearchEngineDB, UaDB, WebSiteSetDB, _SearchHisDB). Their open
 * delegate is the shared RoomSchemaDelegate, which lives outside the database classes, so the
 * tracker set-up that Room's generated delegate calls from inside the database is exposed here.
 */
public abstract class AppDatabase extends RoomDatabase {

    /** Called by RoomSchemaDelegate.onOpen with the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Being final, this method cannot be overridden; it only passes the connection on to
        // Room's internalInitInvalidationTracker.
        internalInitInvalidationTracker(connection);
    }
}
