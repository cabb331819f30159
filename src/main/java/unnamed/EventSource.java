/*
 * A callback that is handed the result of an activity or picker once it returns.
 */
package unnamed;

/**
 * Receives the result of something started earlier (an activity or picker result).
 */
public interface EventSource {
    void onResult(Object result);
}
