/*
 * Lets code reach the object a remembered-observer wrapper holds, through getWrapped.
 */
package unnamed;

/** A remembered observer held in a slot table (Compose's RememberObserverHolder). */
public interface ObserverHolder {
    Object getWrapped();
}
