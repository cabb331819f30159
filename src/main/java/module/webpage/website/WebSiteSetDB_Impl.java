/*
 * Concrete database for the single web_site_setting table: it supplies the schema delegate and the
 * invalidation tracker, and obtains the DAO through a lazy holder.
 */
package module.webpage.website;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.TaskDispatcher3;
import unnamed.WebSiteDao;

public final class WebSiteSetDB_Impl extends WebSiteSetDB {
    public static final int $stable = 0;
    public final LazyValue _dao$delegate = new LazyValue(new TaskDispatcher3(13, this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, and a fresh empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // WebSiteDao is registered with an empty list, so it needs no type converters.
        map.put(JvmClassMappingKt.getKotlinClass(WebSiteDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap columnsWebSiteSetting = new LinkedHashMap();
        LinkedHashMap foreignKeysWebSiteSetting = new LinkedHashMap();
        // Only the web_site_setting table is tracked, and both maps passed in are empty.
        return new InvalidationTracker(this, columnsWebSiteSetting, foreignKeysWebSiteSetting, "web_site_setting");
    }

    @Override
    public final WebSiteDao getDao() {
        return (WebSiteDao) this._dao$delegate.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Clearing empties only the web_site_setting table.
        performClear(false, "web_site_setting");
    }
}
