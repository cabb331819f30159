package module.webpage.website;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.EmptyValue;
import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaBase;
import unnamed.TableTracker;
import unnamed.TaskDispatcher3;
import unnamed.TypeKeys;
import unnamed.WebSiteDao;

public final class WebSiteSetDB_Impl extends WebSiteSetDB {
    public static final int $stable = 0;
    /**
     * The DAO is built by this delegate when getDao first asks for it.
     */
    public final LazyValue _dao$delegate = new LazyValue(new TaskDispatcher3(13, this));

    /**
     * No automatic migrations are declared. Each call returns a new empty list.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final SchemaBase createInvalidationTracker() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getDaoImplementations() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(TypeKeys.keyOf(WebSiteDao.class), EmptyValue.INSTANCE);
        return map;
    }

    @Override
    public final TableTracker createOpenDelegate() {
        LinkedHashMap columnsWebSiteSetting = new LinkedHashMap();
        LinkedHashMap foreignKeysWebSiteSetting = new LinkedHashMap();
        return new TableTracker(this, columnsWebSiteSetting, foreignKeysWebSiteSetting, "web_site_setting");
    }

    @Override
    public final WebSiteDao getDao() {
        return (WebSiteDao) this._dao$delegate.getValue();
    }
}
