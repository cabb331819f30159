/*
 * Sets a StaticLayout.Builder's text direction to the TextView's own heuristic, which is fetched
 * by reflection through TextViewReflection.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionHelperImpl extends LayoutHelper {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        Object direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;

        try {
            // The heuristic getter is called with no arguments on view; when it succeeds, its
            // result replaces FIRSTSTRONG_LTR.
            direction = TextViewReflection.getMethod("getTextDirectionHeuristic").invoke(view);
        } catch (Exception e) {
            // Falls back to FIRSTSTRONG_LTR when the method can't be called
        }

        builder.setTextDirection((TextDirectionHeuristic) direction);
    }
}
