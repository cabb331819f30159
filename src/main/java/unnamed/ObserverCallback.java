/*
 * Implementations get each change through onChanged as a plain Object and must cast it themselves.
 */
package unnamed;

/** An observer notified with itself as the argument (TaskDispatcher5 kind 18). */
public interface ObserverCallback {
    void onChanged(Object value);
}
