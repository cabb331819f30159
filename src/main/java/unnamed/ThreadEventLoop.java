package unnamed;

public final class ThreadEventLoop extends kotlinx.coroutines.c {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override // kotlinx.coroutines.c
    public final Thread m0() {
        return this.thread;
    }

}
