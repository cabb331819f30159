package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface LayoutFactory extends LayoutDirectional {
    /**
     * Passes null rulers, so only the alignment lines and placement block apply.
     */
    default DispatchTarget create(int width, int height, Map alignmentLines, Function1 placementBlock) {
        DispatchTarget dispatchTarget = this.build(width, height, alignmentLines, null, placementBlock);
        return dispatchTarget;
    }

    DispatchTarget build(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
