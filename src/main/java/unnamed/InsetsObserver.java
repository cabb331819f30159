/*
 * Both fields start at EdgeInsets.ZERO and are public, so a caller replaces them and then calls
 * update() to react to them.
 */
package unnamed;

/**
 * Follows a ViewBackgroundHelper's system-bar insets: current = the visible system-bar insets,
 * target = the same ignoring visibility; update() runs after both are set.
 */
public abstract class InsetsObserver {
    public EdgeInsets current = EdgeInsets.ZERO;
    public EdgeInsets target = EdgeInsets.ZERO;

    public abstract void update();
}
