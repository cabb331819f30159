/*
 * Keeps the composer's empty-slot value in a constant, so callers can test a rememberedValue()
 * result against EMPTY.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The value Composer.rememberedValue() returns for a slot that holds nothing yet (Composer.Companion.getEmpty()). */
public final class RememberMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberMarkers() {
    }
}
