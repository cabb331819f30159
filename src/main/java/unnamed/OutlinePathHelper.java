/*
 * Static forwarder that sets an Outline's shape to a Path through Outline.setPath.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {
    public static void setOutlinePath(Outline outline, Path geometry) {
        outline.setPath(geometry);
    }
}
