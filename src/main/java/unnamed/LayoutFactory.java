/*
 * Builds Compose measure results. create is a shortcut that forwards to build with no rulers.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;

public interface LayoutFactory extends LayoutDirectional {
    default MeasureResult create(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Passing null for rulers means create never supplies rulers, only size, alignment lines
        // and placement.
        MeasureResult dispatchTarget = this.build(width, height, alignmentLines, null, placementBlock);
        return dispatchTarget;
    }

    MeasureResult build(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
