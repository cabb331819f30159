/*
 * Has a single method, so a lambda can serve as the listener.
 */
package unnamed;

/** Told which entry of a titled list was chosen: its title and its index in the list. */
public interface ItemSelectedListener {
    void onSelected(String title, int index);
}
