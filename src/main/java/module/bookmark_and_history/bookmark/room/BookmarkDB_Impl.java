package module.bookmark_and_history.bookmark.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BookmarkDao;
import unnamed.ClassRefs;
import unnamed.EmptyValue;
import unnamed.LazyValue;
import unnamed.OpenHelperFactory;
import unnamed.RoomSchemaDelegate;
import unnamed.TableTracker;
import unnamed.TaskDispatcher;

/**
 * Room implementation of BookmarkDB. The dao is built on the first getDao call and reused after
 * that.
 */
public final class BookmarkDB_Impl extends BookmarkDB {
    public static final int VERSION = 0;

    public final LazyValue daoLazy;

    public BookmarkDB_Impl() {
        this.daoLazy = new LazyValue(new TaskDispatcher(15, this));
    }

    @Override
    public TableTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        // The invalidation tracker watches only the "bookmark" table.
        return new TableTracker(this, linkedHashMap, linkedHashMap2, "bookmark");
    }

    @Override
    public OpenHelperFactory createOpenHelper() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations are declared, so this list and the spec set below stay empty.
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // BookmarkDao is the only dao listed for type converters.
        linkedHashMap.put(ClassRefs.classOf(BookmarkDao.class), EmptyValue.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public BookmarkDao getDao() {
        return (BookmarkDao) this.daoLazy.getValue();
    }
}
