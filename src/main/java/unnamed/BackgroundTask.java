/*
 * One method with no arguments and no result, so a lambda can supply it.
 */
package unnamed;

/**
 * Work run on a background thread by a coroutine (TaskRunner kind 10).
 */
public interface BackgroundTask {
    void execute();
}
