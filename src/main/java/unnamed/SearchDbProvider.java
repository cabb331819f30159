package unnamed;

import module.search._SearchHisDB;

public abstract class SearchDbProvider {

    public static final Lazy lazyDb = new Lazy(new DependencyProvider(24));

    /**
     * Casts the lazy value, so anything other than _SearchHisDB throws ClassCastException.
     */
    public static final _SearchHisDB getSearchHisDb() {
        return (_SearchHisDB) lazyDb.getValue();
    }
}
