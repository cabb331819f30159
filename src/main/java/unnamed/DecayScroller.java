/*
 * The default method forwards to ScrollScope.scrollBy, so implementers inherit both the scrolling
 * and its consumed-amount result without writing any code.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scrolling a decay animation drives: scrollBy(scope, delta) scrolls by delta and gives back
 * the part of it that was used.
 */
public interface DecayScroller {
    default float scrollBy(ScrollScope scope, float delta) {
        return scope.scrollBy(delta);
    }
}
