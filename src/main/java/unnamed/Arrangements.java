/*
 * Reads the standard arrangements once, when the class loads, so all callers share the same
 * instances. columnArrangement is the same object as top.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's standard arrangements (foundation's Arrangement).
 */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnArrangement = top;
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
