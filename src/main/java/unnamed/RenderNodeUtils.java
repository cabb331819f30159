/*
 * Static helper that frees the display list recorded in a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void discard(RenderNode node) {
        node.discardDisplayList();
    }
}
