package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;

/** What a fling of a scrollable does (Compose's FlingBehavior) under its short code. */
public interface kn0 extends FlingBehavior {
}
