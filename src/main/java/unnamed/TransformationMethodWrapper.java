/*
 * Text transformation that first applies an optional inner TransformationMethod and then runs the
 * result through EmojiCompat. Focus changes go to the inner method when one is present.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps an optional TransformationMethod, which may be null, and then runs the result through
 * EmojiCompat.
 */
public final class TransformationMethodWrapper implements TransformationMethod {

    /**
     * May be null; every method checks it before forwarding.
     */
    public final TransformationMethod delegate;

    public TransformationMethodWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the text is returned unchanged, skipping both the inner method and emoji
        // processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            // The inner method runs first, so emoji processing works on its output. A null result
            // skips the emoji step and is returned as it is.
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Run the text through the emoji processor once it has finished loading.
        if (charSequence != null && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) {
            // Processes the whole sequence, from 0 to its length.
            charSequence = androidx.emoji2.text.EmojiCompat.get().process(charSequence, 0, charSequence.length(), 0);
        }
        return charSequence;
    }
}
