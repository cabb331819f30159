/*
 * Holds the suspended state of _SearchHisDB.find: resuming stores the incoming result, marks the
 * label and calls find again with this object as its continuation.
 */
package unnamed;

import module.search._SearchHisDB;

public final class SearchHisContinuation extends BaseContinuation {
    public HistoryRecord continuation;
    public Object resultValue;
    public int label;
    public final _SearchHisDB db;

    public SearchHisContinuation(_SearchHisDB _searchhisdb, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.db = _searchhisdb;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering find so that it can be read there.
        this.resultValue = obj;
        // mark this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.db.find(null, this);
    }
}
