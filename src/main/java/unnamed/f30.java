package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scrolling a decay animation drives, under its short code: e(scope, delta) scrolls by delta
 * and gives back the part of it that was used.
 */
public interface f30 {
    default float e(ScrollScope scope, float delta) {
        return scope.scrollBy(delta);
    }
}
