/*
 * Exposes the runtime's empty-slot marker under three names that all refer to one object, so a
 * remembered value can be tested against it with ==.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Compose runtime's marker for a slot that holds no remembered value yet.
 */
public final class ComposerConstants {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;
    public static final Object Empty = empty;

    private ComposerConstants() {
    }
}
