/*
 * Adapts ContentDefaults.Content to a three-argument function, passing the stored preview flag and
 * colors along with the scope and Composer it is given.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ContentInvoker implements ComposeFunction {
    public final boolean preview;

    public ContentInvoker(ColorSet10 colors, boolean preview) {
        this.preview = preview;
        this.colors = colors;
    }

    public final ColorSet10 colors;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Keeps only the bits of the incoming int selected by 14, then sets fixed extra bits
        // before forwarding.
        ContentDefaults.INSTANCE.Content((ContentScope) obj, null, this.preview, this.colors, null, null, 0.0f, 0.0f, (Composer) obj2, (((Number) obj3).intValue() & 14) | 0x6000000);
        return Unit.INSTANCE;
    }
}
