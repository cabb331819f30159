/*
 * Every completion path marks attemptedSetting and reads the future once into a local. Only when
 * the future really completed does it drop tag, future and cancellationFuture, so a second call
 * finds future null and returns false.
 */
package unnamed;

/**
 * Completes the future it is paired with (the completer of a callback-to-future adapter): set or
 * setException completes it once, then the completer lets go of it. onResult is set, for use as
 * a result listener.
 */
public final class BooleanCallback implements GitCallback {
    public Object tag;
    public WeakCompleterFuture future;
    /**
     * Created along with the completer and released on completion.
     */
    public FutureValue cancellationFuture = new FutureValue();
    public boolean attemptedSetting;

    public boolean set(Object value) {
        // Set even when no future is attached, so it records the attempt itself.
        attemptedSetting = true;
        WeakCompleterFuture localFuture = future;
        // A null future means the future was already completed or never attached, and false is
        // returned.
        boolean wasSet = localFuture != null && localFuture.future.set(value);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean complete(Object value) {
        // complete is another name for set.
        return set(value);
    }

    @Override
    public void onResult(Object value) {
        set(value);
    }

    public boolean setException(Throwable t) {
        attemptedSetting = true;
        WeakCompleterFuture localFuture = future;
        boolean wasSet = localFuture != null && localFuture.setException(t);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setCancelled() {
        attemptedSetting = true;
        WeakCompleterFuture localFuture = future;
        boolean wasSet = localFuture != null && localFuture.future.cancel(true);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    /**
     * Runs after a value, an exception or a cancellation alike.
     */
    private void setCompletedNormally() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }

    /** A combined future's failure (CombinedFuture's inputs report through it): setException. */
    public boolean onFailure(Throwable t) {
        return setException(t);
    }

    /** A combined future's list of results: set. */
    public boolean onSuccess(Object value) {
        return set(value);
    }
}
