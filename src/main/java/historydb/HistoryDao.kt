/*
 * Room DAO that pages through history rows and deletes them.
 */
package historydb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO

/** The history rows of HistoryRoomHelper's database (history.db), newest visit first. */
@Dao
interface HistoryDao {
    /**
     * start skips rows and count caps the page, so start 40 with count 20 gives the 41st to 60th
     * most recent visits.
     */
    @Query("SELECT * FROM history ORDER BY visitTime DESC LIMIT :count OFFSET :start")
    fun page(start: Int, count: Int): List<HistoryDO>

    /**
     * Room deletes the row whose primary key matches history.
     */
    @Delete
    fun delete(history: HistoryDO)
}
