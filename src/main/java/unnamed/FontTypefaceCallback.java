/*
 * Receives the outcome of a font request. On success it derives a typeface in fontState.style,
 * stores it in the shared FontState and hands it to the listener. On failure it forwards the
 * reason code. In both cases fontState.ready is set true before the listener is called.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontTypefaceCallback extends TypefaceCallback {
    public final FontState fontState;
    public final ComposeThemeUtils listener;

    public FontTypefaceCallback(FontState fontState, ComposeThemeUtils listener) {
        this.fontState = fontState;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.fontState.ready = true;
        this.listener.onSelectionChanged(i);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        Typeface create = Typeface.create(typeface, this.fontState.style);
        this.fontState.typeface = create;
        this.fontState.ready = true;
        this.listener.onFontLoaded(create, false);
    }
}
