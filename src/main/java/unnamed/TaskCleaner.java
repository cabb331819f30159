/*
 * Collects Runnables and runs them once: cleanup copies and clears the list before running, so
 * actions added meanwhile wait for the next cleanup.
 */
package unnamed;

import java.util.ArrayList;

/** Work to run when a task is cleaned up; cleanup runs and clears it (TaskDispatcher5 kind 23). */
public final class TaskCleaner {
    public final ArrayList<Runnable> actions = new ArrayList<>();

    public static void cleanup(TaskCleaner cleaner) {
        ArrayList<Runnable> actions = new ArrayList<>(cleaner.actions);
        cleaner.actions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
