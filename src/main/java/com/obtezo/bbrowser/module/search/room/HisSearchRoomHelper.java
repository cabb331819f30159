/*
 * Room database for search history, opened lazily as a single shared instance on the database file
 * "db_history_search", with queries allowed on the main thread; callers reach the data through
 * getHisSearchDao.
 */
package com.obtezo.bbrowser.module.search.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obtezo.bbrowser.APP;

import historydao.HisSearchDao;

public abstract class HisSearchRoomHelper extends RoomDatabase {

    public static HisSearchRoomHelper instance;

    public static HisSearchRoomHelper getInstance() {
        // Builds the database once: the outer check skips locking after creation, and the inner
        // check under the class lock stops two threads from both building it.
        if (instance == null) {
            synchronized (HisSearchRoomHelper.class) {
                if (instance == null) {
                    // The application context from APP.instance lets the database outlive any
                    // screen, and allowMainThreadQueries lets callers query from the UI thread.
                    RoomDatabase.Builder<HisSearchRoomHelper> builder =
                            Room.databaseBuilder(APP.instance, HisSearchRoomHelper.class, "db_history_search")
                                    .allowMainThreadQueries();
                    builder.c();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Implemented by HisSearchRoomHelper_Impl, which creates the DAO lazily.
     */
    public abstract HisSearchDao getHisSearchDao();
}
