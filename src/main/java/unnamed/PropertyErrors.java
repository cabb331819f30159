/*
 * A static helper that always throws through Kotlin's Intrinsics when a property is read before it
 * is assigned; it never returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit check: reading a property that was never set throws UninitializedPropertyAccessException. */
public final class PropertyErrors {
    private PropertyErrors() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
