/*
 * Tracks a camera surface's lifecycle under one lock. initialize raises a use count,
 * decrementUseCount lowers it, and close marks the surface closed. The termination future
 * completes once the surface is both closed and at zero uses, whichever happens last. getSession
 * fails once the surface is closed and otherwise delegates to provideSurface. The termination
 * completer is always set outside the lock.
 */
package unnamed;

import android.util.Size;

/**
 * A surface handed to the camera (CameraX's DeferrableSurface): its size and format, a use count,
 * and a termination future that completes once it is closed and no longer in use. Subclasses
 * provide the surface itself.
 */
public abstract class CameraSurface implements InitStep {
    public final Object lock = new Object();
    public final Size size;
    public final int format;
    public final BooleanCallback terminationCompleter;
    public final ListenableFuture terminationFuture;
    public int useCount;
    public boolean closed;

    protected CameraSurface(Size size, int format) {
        this.size = size;
        this.format = format;
        this.terminationCompleter = Dispatcher.completer("DeferrableSurface-termination(" + this + ")");
        this.terminationFuture = (ListenableFuture) this.terminationCompleter.future;
    }

    /** The surface was closed before it could be used (DeferrableSurface.SurfaceClosedException). */
    public static final class SurfaceClosedException extends Exception {
        public final CameraSurface surface;

        public SurfaceClosedException(String message, CameraSurface surface) {
            super(message);
            this.surface = surface;
        }
    }

    /** The future of the surface itself. */
    protected abstract ListenableFuture provideSurface();

    /** The surface, or a failed future once closed. */
    public ListenableFuture getSession() {
        synchronized (this.lock) {
            if (this.closed) {
                // A new failed future is built on each call rather than shared.
                BooleanCallback failed = Dispatcher.completer("closedSurface");
                failed.setException(new IllegalStateException("DeferrableSurface already closed."));
                return (ListenableFuture) failed.future;
            }
        }
        // provideSurface runs after the lock is released. The closed check and this call are not
        // one atomic step.
        return provideSurface();
    }

    /** Marks the surface as in use (fails once it is closed). */
    @Override
    public void initialize() {
        synchronized (this.lock) {
            // Only a closed surface with zero uses refuses a new use. For example, a surface
            // closed with useCount 1 can still be initialized, which raises the count to 2.
            if (this.useCount == 0 && this.closed) {
                throw new IllegalStateException("Cannot begin use on a closed surface.");
            }
            this.useCount++;
        }
    }

    /** Ends one use; the last one after close completes the termination future. */
    public void decrementUseCount() {
        boolean terminate;
        synchronized (this.lock) {
            if (this.useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            this.useCount--;
            // Decided under the lock and acted on after it. For example, close with a count of 1,
            // then a decrement to 0, completes termination here.
            terminate = this.useCount == 0 && this.closed;
        }
        if (terminate) {
            this.terminationCompleter.set(null);
        }
    }

    /** Closes the surface; it terminates at once when not in use. */
    public void close() {
        boolean terminate;
        synchronized (this.lock) {
            // A second close returns early, so close sets the termination future at most once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            terminate = this.useCount == 0;
        }
        if (terminate) {
            this.terminationCompleter.set(null);
        }
    }
}
