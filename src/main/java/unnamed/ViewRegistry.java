/*
 * Holds one shared, static, untyped ArrayList named instances and nothing else.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ViewRegistry {
    public static final ArrayList instances = new ArrayList<>();
}
