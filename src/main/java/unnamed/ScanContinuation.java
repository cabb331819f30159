/*
 * Resume point for GmDB.buildMenuScript. invokeSuspend saves the result in resultValue, sets the
 * sign bit of labelBits, and re-enters buildMenuScript with null arguments and this object, which
 * carries the suspended call's state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import module.gm.GmDB;

public final class ScanContinuation extends BaseContinuation {
    public List pending;
    public Iterator iterator;
    public int labelBits;
    public String path;
    public GmScript cursor;
    public List results;
    public final GmDB db;
    public String keyword;

    public ScanContinuation(GmDB db, BaseContinuation completion) {
        super(completion);
        this.db = db;
    }

    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return db.buildMenuScript(null, null, this);
    }
}
