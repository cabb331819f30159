/*
 * A supplier that builds a new SearchAdapter for the stored SearchRec on every get() call, so each
 * call yields a separate adapter.
 */
package unnamed;

import module.search.SearchRec;

/** Kind 0: makes the section list adapter of a search panel (SearchRec.searchAdapter). */
public final class SearchAdapterFactory implements Supplier2 {
    public final SearchRec searchRec;
    public final int kind;

    public SearchAdapterFactory(SearchRec searchRec, int kind) {
        this.searchRec = searchRec;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SearchAdapter(this.searchRec);
    }
}
