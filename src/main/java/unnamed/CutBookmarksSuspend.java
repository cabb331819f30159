/*
 * Coroutine body that sorts a list of entries in place and then submits it to the cut screen's
 * item adapter. invoke makes a fresh copy through create, which stores the scope in L$0, and runs
 * that copy's invokeSuspend at once with Unit. There is no suspension point, so the work finishes
 * inside that call. Each switch on $adapterType runs the same code in every branch. The value is
 * only carried into the copy, and create maps any value other than 0 and 1 to 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

public final class CutBookmarksSuspend extends SuspendLambda implements Function2 {
    /**
     * Receives the value passed to create, the coroutine scope when called through invoke.
     * invokeSuspend never reads it.
     */
    public Object L$0;
    /**
     * Only steers the identical switch branches and is copied into each new instance by create.
     */
    public final int $adapterType;
    public final BookmarkCutActivity $this_run;
    public final List $updatedList;

    public CutBookmarksSuspend(Continuation continuation, BookmarkCutActivity activity, List list, int adapterType) {
        super(2, continuation);
        this.$adapterType = adapterType;
        this.$this_run = activity;
        this.$updatedList = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeProvider scope = (ScopeProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$adapterType) {
            case 0:
                {
                    // The copy is built from this instance's activity and list, so it sorts and
                    // submits the same list object. It is resumed directly with Unit rather than
                    // through a dispatcher.
                    CutBookmarksSuspend cutBookmarksSuspend = (CutBookmarksSuspend) create(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    cutBookmarksSuspend.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CutBookmarksSuspend cutBookmarksSuspend = (CutBookmarksSuspend) create(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    cutBookmarksSuspend.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CutBookmarksSuspend cutBookmarksSuspend = (CutBookmarksSuspend) create(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    cutBookmarksSuspend.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.$adapterType) {
            case 0:
                {
                    CutBookmarksSuspend cutBookmarksSuspend = new CutBookmarksSuspend(continuation, this.$this_run, this.$updatedList, 0);
                    cutBookmarksSuspend.L$0 = value;
                    return cutBookmarksSuspend;
                }
            case 1:
                {
                    CutBookmarksSuspend cutBookmarksSuspend = new CutBookmarksSuspend(continuation, this.$this_run, this.$updatedList, 1);
                    cutBookmarksSuspend.L$0 = value;
                    return cutBookmarksSuspend;
                }
            default:
                {
                    CutBookmarksSuspend cutBookmarksSuspend = new CutBookmarksSuspend(continuation, this.$this_run, this.$updatedList, 2);
                    cutBookmarksSuspend.L$0 = value;
                    return cutBookmarksSuspend;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$adapterType) {
            case 0:
                {
                    // The resume value is checked for a failure before any work. A failed result
                    // is thrown here, and the list is then neither sorted nor submitted.
                    ResultChecks.throwOnFailure($result);
                    BaseAdapter2 itemAdapter = this.$this_run.itemAdapter;
                    KindedComparator comparator = new KindedComparator(15);
                    List list = this.$updatedList;
                    // sortWith reorders $updatedList itself, so the caller's list changes too. The
                    // sort happens before submitList, so the adapter only ever sees the ordered
                    // list.
                    CollectionsKt.sortWith(list, comparator);
                    itemAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultChecks.throwOnFailure($result);
                    BaseAdapter2 itemAdapter = this.$this_run.itemAdapter;
                    KindedComparator comparator = new KindedComparator(15);
                    List list = this.$updatedList;
                    CollectionsKt.sortWith(list, comparator);
                    itemAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultChecks.throwOnFailure($result);
                    BaseAdapter2 itemAdapter = this.$this_run.itemAdapter;
                    KindedComparator comparator = new KindedComparator(15);
                    List list = this.$updatedList;
                    CollectionsKt.sortWith(list, comparator);
                    itemAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
