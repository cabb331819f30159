/*
 * Holds registered observers in a public ArrayList that callers add to and remove from directly.
 */
package unnamed;

import java.util.ArrayList;

/** Something observers register with while a composable uses it (WebActionDispatcher 17/18). */
public class ObserverHost {
    public final ArrayList observers = new ArrayList();
}
