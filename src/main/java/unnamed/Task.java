/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package unnamed;

public interface Task {
	void execute();
}
