/*
 * Runs tasks synchronously through one lazily created shared runner: get() builds it on first use,
 * and run() passes the task's result to onDone on the calling thread.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The bookmark page's task runner (one shared instance, lazyInstance): run(task, onDone) runs the
 * task on the calling thread and hands its result to onDone.
 */
public final class TaskRunners {
    public static final LazyValue lazyInstance = new LazyValue(TaskRunners::new);

    public static TaskRunners get() {
        return (TaskRunners) lazyInstance.getValue();
    }

    public final void run(Supplier2 task, Function1 onDone) {
        // If the task throws, onDone is never called.
        Object result = task.get();
        onDone.invoke(result);
    }
}
