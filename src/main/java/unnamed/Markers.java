/*
 * One shared static reference to Kotlin's sentinel, meant for identity comparison.
 */
package unnamed;

/** Kotlin's marker of a lazy value not computed yet (kotlin.UNINITIALIZED_VALUE). */
public final class Markers {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private Markers() {
    }
}
