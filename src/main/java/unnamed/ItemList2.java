/*
 * Wraps one raw ArrayList that is created empty with each instance and is never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 {

    public final ArrayList items = new ArrayList();
}
