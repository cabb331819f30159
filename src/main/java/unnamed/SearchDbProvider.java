/*
 * Exposes the search-history database, created on the first getSearchHisDb call by
 * DependencyProvider(24) and reused afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import module.search._SearchHisDB;

public abstract class SearchDbProvider {

    public static final Lazy lazyDb = LazyKt.lazy(new DependencyProvider(24)::get);

    public static final _SearchHisDB getSearchHisDb() {
        return (_SearchHisDB) lazyDb.getValue();
    }
}
