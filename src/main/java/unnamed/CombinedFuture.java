/*
 * Joins a list of ListenableFutures into one future whose value is a List of their results. The
 * constructor sets up the shared state: one null slot per input future in results, a remaining
 * counter equal to the number of futures, and a delegate future built from a resolver that gets
 * this object. It then adds a MultiTaskRunnable2 listener to each input future, carrying that
 * future's index and run on the given executor. Listeners, cancellation and done checks all go
 * through delegate.future. allMustSucceed controls whether the blocking get stops waiting at the
 * first failed input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements ListenableFuture {
    public final AtomicInteger remaining;
    public final WeakCompleterFuture delegate;
    public final boolean allMustSucceed;
    public BooleanCallback callback;
    /** The completer of the combined result, attached by its resolver (TaggedWrapper2 kind 8). */
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
    public ArrayList results;
    public ArrayList futures;

    public CombinedFuture(ArrayList arrayList, boolean bl, SwitchExecutor switchExecutor) {
        this.futures = arrayList;
        // Only the capacity is set here, so the list is still empty. The loop further down fills
        // in the slots.
        this.results = new ArrayList(this.futures.size());
        this.allMustSucceed = bl;
        // The counter starts at the number of inputs. For three futures it starts at 3.
        this.remaining = new AtomicInteger(this.futures.size());
        this.delegate = Preconditions2.getFuture(new TaggedWrapper2(8, this));
        this.addListener(new TaskRunnable(30, this), BaseRecord.directExecutor());
        // With no inputs, the result is set at once to a copy of the empty results list. No child
        // listeners are added in that case.
        if (this.futures.isEmpty()) {
            this.callback.set(new ArrayList<Object>(this.results));
            return;
        }
        // Adds one null per future, in the same order as futures, so slot i exists before the
        // future at index i can finish.
        int index = 0;
        while (index < this.futures.size()) {
            this.results.add(null);
            ++index;
        }
        for (index = 0; index < this.futures.size(); ++index) {
            ListenableFuture listenableFuture = (ListenableFuture)this.futures.get(index);
            // The index passed here ties each input future to its slot in results.
            listenableFuture.addListener(new MultiTaskRunnable2(this, index, listenableFuture), switchExecutor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean bl) {
        // Cancels every input future first, passing the same interrupt flag, and then cancels the
        // combined delegate. The delegate's answer is the return value.
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((ListenableFuture)arrayList.get(i)).cancel(bl);
            }
        }
        return this.delegate.cancel(bl);
    }

    @Override
    public final Object get() {
        try {
            ArrayList arrayList = this.futures;
            // Before reading the delegate, this blocks on each unfinished input in list order.
            // Failed inputs are skipped, except under allMustSucceed.
            if (arrayList != null && !this.isDone()) {
                int size = arrayList.size();
                int i = 0;
                // with allMustSucceed, the first failure stops waiting for the rest
                outer:
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    Future next = (ListenableFuture)item;
                    while (!next.isDone()) {
                        try {
                            next.get();
                        } catch (Error error) {
                            throw error;
                        } catch (InterruptedException interrupted) {
                            throw interrupted;
                        } catch (Throwable failure) {
                            if (this.allMustSucceed) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return (List)this.delegate.future.get();
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.future.isDone();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException, java.util.concurrent.ExecutionException {
        // The timed variant waits only on the delegate and does not walk the inputs first.
        return (List)this.delegate.future.get(l, timeUnit);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
