/*
 * Throws Kotlin's NoWhenBranchMatchedException; noMatch never returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Fails a `when` over a sealed type that matched no branch. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
