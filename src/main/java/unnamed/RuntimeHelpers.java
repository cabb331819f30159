/*
 * Static forwards to StringUtils.launch and Kotlin's Intrinsics, so Java code reaches them through
 * one local class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Kotlin runtime helpers the program calls under this name: launching a suspend block on the
 * app's scope (StringUtils.launch), null-safe equality and the uninitialized-property error.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Job launch(Function2 block) {
        return StringUtils.launch(block);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise equals is called on the first argument.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property, so control never
        // continues past this call.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
