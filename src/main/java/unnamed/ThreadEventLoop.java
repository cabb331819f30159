/*
 * An event loop that reports the thread given at construction as its own thread.
 */
package unnamed;

public final class ThreadEventLoop extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override // kotlinx.coroutines.EventLoopImplBase
    public final Thread getThread() {
        return this.thread;
    }

}
