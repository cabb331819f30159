/*
 * Declares one argument-free boolean query, isSettled, for implementors to answer.
 */
package unnamed;

/** Whether something (a timed setting, an animation) has settled. */
public interface SettledCheck {
    boolean isSettled();
}
