package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The bounds of a child to bring into view, in its own coordinates (a Compose () -> Rect?):
 * invoke() gives a FloatRect, or null when there is nothing to show.
 */
public interface RectProvider extends Function0 {
}
