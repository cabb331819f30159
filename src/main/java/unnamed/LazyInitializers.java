/*
 * Two separate initializers, each a constructor reference, so every invoke creates its own empty
 * ArrayList and the two lazy lists never share storage.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of CoverBinder's lazy lists (BRVAH's BaseItemProvider: the ids of the child views
 * that get a click listener and those that get a long-click listener); each gives a new empty
 * list.
 */
public final class LazyInitializers {
    public static final Function0<ArrayList<Integer>> blurInitializer = ArrayList::new;
    public static final Function0<ArrayList<Integer>> tintInitializer = ArrayList::new;

    private LazyInitializers() {
    }
}
