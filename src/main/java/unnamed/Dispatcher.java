/*
 * Collects thin static bridges to kotlinx coroutine, Compose and platform calls, plus a small
 * listenable-future toolkit built on one pattern. newCompleter makes a completer and its future; a
 * listener on a source future copies the outcome across through propagate; getDone reads that
 * outcome without blocking. transformAsync chains steps by running function on the given executor
 * after input completes, and links cancellation back to input and forward to the inner future. The
 * abstract lookup is the only instance member, and getColorValue is built on it.
 */
package unnamed;

import android.media.ImageReader;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A theme (ThemeConfig is one): lookup(key) gives the value stored for a theme key, and
 * getColorValue reads a colour string from it. The static members are the helpers the program
 * calls under this name: coroutine scope and job calls, the modifier materialization of emitted
 * layout nodes, and the listenable-future steps of the camera code (done on the program's
 * callback-to-future completer, BooleanCallback with its WeakCompleterFuture).
 */
public abstract class Dispatcher {

    /** The value the theme stores under key (a colour string, a drawable id or a Boolean). */
    public abstract Object lookup(String key);

    /** The colour string ("#RRGGBB") the theme stores under key. */
    public String getColorValue(String key) {
        // The cast throws ClassCastException when key holds a drawable id or a Boolean rather than
        // a string.
        return (String) lookup(key);
    }

    // ---- coroutines ----

    /** Whether the Job of context is active (true when context has no Job). */
    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** Cancels the Job of context, if any. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** Cancels scope and its children. */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** A scope for context; a Job is added when context has none. */
    public static CoroutineScope of(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs block in a new child scope and suspends until it and its children complete. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        // Called from Java, this returns either the block's result or the coroutine suspension
        // marker when it suspends.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Registers handler on job; with onCancelling it runs as soon as the job is cancelling. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        // The middle argument, true, asks for the handler to run at once when job has already
        // reached the requested state.
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    // ---- compose ----

    /** The modifier of an emitted node with its composed parts built in this composition. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return LayoutHelper.materialize(composer, modifier);
    }

    /** Same as materializeModifier. */
    public static Modifier wrapModifier(Composer composer, Modifier modifier) {
        return LayoutHelper.materialize(composer, modifier);
    }

    /** modifier followed by element. */
    public static Modifier attach(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    // ---- platform ----

    /** The display name of a setting option: its string resource in context. */
    public static String describe(ResultValue record, android.content.Context context) {
        // record.textRes is a string resource id, looked up in the given context's resources.
        return context.getString(record.textRes);
    }

    public static boolean isAtLeastR() {
        // API level 30 is Android 11 (R); lower levels give false.
        return Build.VERSION.SDK_INT >= 30;
    }

    /** An image reader of the given size, format and queue depth, behind the program's reader proxy. */
    public static ImageReaderWrapper newImageReader(int width, int height, int format, int maxImages) {
        return new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
    }

    // ---- listenable futures ----

    /**
     * The value of a future that is done, waiting through interrupts; a failure is rethrown as
     * ExecutionException, a cancellation as CancellationException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        // This check comes first so the loop below never waits on a pending value: get() on a done
        // future returns at once.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done, " + future);
        }
        // An interrupt during get() is remembered rather than thrown, and get() is retried. The
        // finally block sets the thread's interrupt flag again so callers still see it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A future already failed with error (Futures.immediateFailedFuture). */
    public static ListenableFuture failedFuture(Throwable error) {
        // The future is failed before it is handed out, so it is returned already done.
        BooleanCallback completer = newCompleter("failedFuture");
        completer.setException(error);
        return (ListenableFuture) completer.future;
    }

    /** A future already completed with value. */
    public static ListenableFuture completedFuture(Object value) {
        BooleanCallback completer = newCompleter("completedFuture");
        completer.set(value);
        return (ListenableFuture) completer.future;
    }

    /**
     * A future that completes as input does, but whose cancellation is not passed on to input.
     */
    public static ListenableFuture nonCancellable(ListenableFuture input) {
        // A future that is already done can no longer be cancelled meaningfully, so it is returned
        // as is instead of being wrapped.
        if (input.isDone()) {
            return input;
        }
        BooleanCallback completer = newCompleter("nonCancellationPropagating[" + input + "]");
        // Only this listener links the two futures. Input's outcome flows forward through
        // propagate, while cancelling the returned future reaches only completer, never input.
        input.addListener(() -> propagate(input, completer), ChainBase.directExecutor());
        return (ListenableFuture) completer.future;
    }

    /** Same as nonCancellable. */
    public static ListenableFuture nonCancelling(ListenableFuture input) {
        return nonCancellable(input);
    }

    /** The future itself, as the chain the next step is added to. */
    public static ListenableFuture wrap(ListenableFuture future) {
        return future;
    }

    /** A future of function applied, on executor, to the value of input. */
    public static ListenableFuture transform(ListenableFuture input, androidx.arch.core.util.Function function, Executor executor) {
        // Built on transformAsync by wrapping function's plain result in an already completed
        // future. An exception thrown by function is caught there and fails the result.
        return transformAsync(input, value -> completedFuture(function.apply(value)), executor);
    }

    /**
     * A future of the future that function makes, on executor, from the value of input.
     * Cancelling the result cancels input and the inner future.
     */
    public static ListenableFuture transformAsync(ListenableFuture input, ResultMapper2 function, Executor executor) {
        // Two listeners are involved: one on input, run on executor, computes the next step; one
        // on result passes a cancellation back to input.
        BooleanCallback completer = newCompleter("transformAsync[" + input + "]");
        ListenableFuture result = (ListenableFuture) completer.future;
        input.addListener(() -> {
            Object value;
            try {
                // The ExecutionException is unwrapped below, so the result fails with the step's
                // own cause, not the wrapper.
                value = getDone(input);
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
                return;
            } catch (CancellationException e) {
                completer.setCancelled();
                return;
            } catch (Throwable t) {
                completer.setException(t);
                return;
            }
            ListenableFuture next;
            try {
                // function runs on executor, only after input has a value; its throwable fails the
                // result instead of escaping the listener.
                next = function.apply(value);
            } catch (Throwable t) {
                completer.setException(t);
                return;
            }
            // A null inner future is taken as a null value, not as an error.
            if (next == null) {
                completer.set(null);
                return;
            }
            // The inner future's outcome is copied into completer. The next listener cancels next
            // when the caller cancels result after function has already run.
            next.addListener(() -> propagate(next, completer), ChainBase.directExecutor());
            result.addListener(() -> {
                if (result.isCancelled()) {
                    next.cancel(true);
                }
            }, ChainBase.directExecutor());
        }, executor);
        // This listener is added at once, before input finishes, so a cancel of result at any time
        // also cancels input with interruption. For example, if input is done and next is pending,
        // this cancel of input has no effect, and the inner listener cancels next.
        result.addListener(() -> {
            if (result.isCancelled()) {
                input.cancel(true);
            }
        }, ChainBase.directExecutor());
        return result;
    }

    /** Same as transformAsync. */
    public static ListenableFuture chain(ListenableFuture input, ResultMapper2 function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    /** Hands the value of future to completer when it completes (its failure or cancellation too). */
    public static void addCallback(ListenableFuture future, BooleanCallback completer) {
        // Does the same forwarding as nonCancellable, but onto a completer the caller already
        // holds.
        future.addListener(() -> propagate(future, completer), ChainBase.directExecutor());
    }

    /**
     * CallbackToFutureAdapter.getFuture on the camera's completer types: a new completer (tagged with
     * the resolver's class) and its future; the resolver gets the completer, and its answer, when not
     * null, becomes the tag. A resolver that throws fails the future.
     */
    public static WeakCompleterFuture getFuture(FutureResolver resolver) {
        // The tag starts as the resolver's class, so a future whose resolver returns null is still
        // labelled.
        BooleanCallback completer = newCompleter(resolver.getClass());
        WeakCompleterFuture future = completer.future;
        try {
            // The resolver may complete the completer right here, or keep it and complete it
            // later.
            Object tag = resolver.attachSurface(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /** A new completer whose future is completer.future (CallbackToFutureAdapter). */
    public static BooleanCallback completer(Object tag) {
        return newCompleter(tag);
    }

    /**
     * The completer and its future point at each other: the future is built from the completer,
     * and completer.future holds it. tag is a label set last.
     */
    private static BooleanCallback newCompleter(Object tag) {
        BooleanCallback completer = new BooleanCallback();
        completer.future = new WeakCompleterFuture(completer);
        completer.tag = tag;
        return completer;
    }

    /**
     * Shared by every chaining helper. It turns source's outcome into one call on completer: the
     * value, the unwrapped cause, or a cancellation. Any other throwable, such as getDone's
     * IllegalStateException for a source that is not done, fails completer.
     */
    private static void propagate(Future source, BooleanCallback completer) {
        try {
            completer.set(getDone(source));
        } catch (ExecutionException e) {
            completer.setException(e.getCause());
        } catch (CancellationException e) {
            completer.setCancelled();
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
