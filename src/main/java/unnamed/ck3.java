package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/** The scope a scroll runs in (Compose's ScrollScope) under its short code: a(delta) = scrollBy. */
public interface ck3 extends ScrollScope {
    default float a(float delta) {
        return scrollBy(delta);
    }
}
