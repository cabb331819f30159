/*
 * Forwards a typeface to the listener's applyTypeface. onSelectionChanged sends the typeface given
 * at construction, and onFontLoaded sends the one just loaded. Setting suppressed to true turns
 * both callbacks into no-ops.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends ComposeThemeUtils {
    /**
     * Defaults to false and is public, so outside code can mute later callbacks at any time.
     */
    public boolean suppressed;
    public final Typeface typeface;
    public final Listener target;

    public FontLoadCallback(Listener listener, Typeface typeface) {
        this.typeface = typeface;
        this.target = listener;
    }

    @Override
    public final void onSelectionChanged(int i) {
        if (this.suppressed) {
            return;
        }
        this.target.applyTypeface(this.typeface);
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean z) {
        if (this.suppressed) {
            return;
        }
        this.target.applyTypeface(typeface);
    }
}
