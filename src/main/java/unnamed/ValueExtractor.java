/*
 * Returns a NodeMatcher's priority as an int; any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ValueExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        NodeMatcher matcher = (NodeMatcher) obj;
        return matcher.getPriority();
    }
}
