/*
 * Lets a posted task switch something on or off through setActive.
 */
package unnamed;

/** Something switched active by a posted task (TaskDispatcher5 kind 21). */
public interface ToggleHolder {
    void setActive(boolean active);
}
