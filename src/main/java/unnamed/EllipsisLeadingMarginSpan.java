/*
 * Shifts the last line of a text layout sideways when that line is ellipsized. It does this by
 * translating the canvas by the sum of CursorUtil's horizontal and ellipsis offsets while the
 * margin is drawn. The span reserves no margin width itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the final line is affected, and only when it has ellipsized characters. A total
        // shift of zero skips the translate.
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float horizontalOffset = CursorUtil.horizontalOffset(layout, lineForOffset, paint);
                float shift = CursorUtil.ellipsisOffset(layout, lineForOffset, paint) + horizontalOffset;
                if (shift != 0.0f) {
                    canvas.translate(shift, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
