/*
 * Renders the held icon as a two-argument Compose function, calling the helper with the Composer
 * and flags derived from a constant. Both mode branches do the same thing.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import android.graphics.drawable.Icon;

public final class IconPainter implements Function22 {
    public final int mode;
    public final BrowserMenuHelper helper;
    public final Icon icon;

    @Override
    public final Object apply(Object param1, Object param2) {
        Composer theComposer = (Composer) param1;
        ((Integer) param2).getClass();

        switch (this.mode) {
            default: {
                int flags = CursorUtil.changedFlags(49);

                this.helper.renderIcon(this.icon, theComposer,
                        flags);
                return Unit.INSTANCE;
            }
            case 0:
            {
                int flags = CursorUtil.changedFlags(49);

                this.helper.renderIcon(this.icon, theComposer,
                        flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only i2 is stored, as mode.
     */
    public IconPainter(BrowserMenuHelper browserMenuHelper, Icon icon, int i, int i2) {
        this.mode = i2;
        this.helper = browserMenuHelper;
        this.icon = icon;
    }
}
