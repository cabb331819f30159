/*
 * An enum of Room database factories, with one constant per database.
 */
package unnamed;

import bz.download.DownloadRoomHelper_Impl;

import kotlin.jvm.functions.Function0;

import module.bookmark_and_history.bookmark.room.BookmarkDB_Impl;
import module.fill.FillDB_Impl;

/**
 * The factories handed to RoomDatabase.Builder (ServiceProvider): each builds the generated
 * implementation of its database.
 */
public enum DatabaseFactory implements Function0 {
    BOOKMARK,
    DOWNLOAD,
    FILL;

    @Override
    public final Object invoke() {
        // Each call builds a new instance; FILL is served by the default branch.
        switch (this) {
            case BOOKMARK:
                return new BookmarkDB_Impl();
            case DOWNLOAD:
                return new DownloadRoomHelper_Impl();
            default:
                return new FillDB_Impl();
        }
    }
}
