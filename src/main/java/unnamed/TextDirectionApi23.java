/*
 * Reads the TextView's own horizontal-scroll flag and resolved text direction heuristic, and
 * copies that heuristic into a StaticLayout.Builder so the built layout uses the view's direction.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.TextView;

public final class TextDirectionApi23 extends TextDirectionHelperImpl {
    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder staticBuilder, TextView textView) {
        TextDirectionHeuristic heuristic = textView.getTextDirectionHeuristic();
        staticBuilder.setTextDirection(heuristic);
    }
}
