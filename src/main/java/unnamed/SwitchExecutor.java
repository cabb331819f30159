/*
 * Executor whose mode picks how tasks run: mode 0 runs each task on the calling thread before
 * execute returns, and any other mode starts a new thread for each task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public static volatile SwitchExecutor INSTANCE;
    public final int mode;

    public SwitchExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
