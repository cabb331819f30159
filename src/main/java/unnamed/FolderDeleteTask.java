/*
 * Runs inside one transaction on the given SQLiteConnection. A queue seeded with the given
 * entities is drained one entity at a time. A folder first queues its children, fetched through
 * DbTask 0 by its bid. Then every polled entity, folder or not, is deleted through the dao's
 * delete adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayDeque;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes bookmarks in one transaction (BookmarkDB.deleteBookmarks): breadth-first, a folder's
 * children (DbTask 0, the rows whose pbid is its bid) are queued before the folder row is
 * deleted, so a whole subtree goes.
 */
public final class FolderDeleteTask implements Function1 {
    public final BookmarkDao dao;
    public final List<BookmarkEntity> entities;

    public FolderDeleteTask(BookmarkDao dao, List<BookmarkEntity> entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        ArrayDeque<BookmarkEntity> queue = new ArrayDeque<>(this.entities);
        while (!queue.isEmpty()) {
            BookmarkEntity current = queue.poll();
            // Boolean.TRUE.equals treats a null isFolder as not a folder, so such a row is deleted
            // without a search for children.
            if (Boolean.TRUE.equals(current.isFolder)) {
                // Children are queued, not deleted at once, so nested folders are expanded in turn
                // when they reach the front of the queue.
                queue.addAll((List<BookmarkEntity>) new DbTask(0, current.bid).invoke(conn));
            }
            this.dao.deleteAdapter.handle(conn, current);
        }
        return Unit.INSTANCE;
    }
}
