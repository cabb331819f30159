/*
 * An action that takes no arguments and returns nothing, declared apart from java.lang.Runnable.
 */
package unnamed;

public interface Runnable2 {
    void run();
}
