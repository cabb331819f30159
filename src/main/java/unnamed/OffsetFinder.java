/*
 * Chooses between the two ends of a range derived from position, moves each end onto the line
 * index held in positionState when it lies elsewhere, and returns what layout.a gives for the
 * chosen end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetFinder implements Function0 {
    public final ym3 layout;
    public final int position;
    public final int target;
    public final xn3 affinity;
    public final Object positionState;

    public OffsetFinder(ym3 selectionInfo, int i, int i2, xn3 renderSource, y22 lineState) {
        this.layout = selectionInfo;
        this.position = i;
        this.target = i2;
        this.affinity = renderSource;
        this.positionState = lineState;
    }

    @Override
    public final Object invoke() {
        // The line index the result must stay on, read from positionState on every call.
        int i2 = ((Number) ((y22) positionState).getValue()).intValue();
        boolean isAttached = affinity.a();
        boolean z = affinity.m() == wk0.CROSSED;
        m84 textLayoutResult = layout.f;
        long boundary = textLayoutResult.h(position);
        m84 layoutResult = layout.f;
        ph2 paragraph = layoutResult.b;
        int unset = s84.c;
        // boundary packs two offsets: the high 32 bits give start and the low 32 bits give end.
        // For example, start 5 and end 12 arrive as 5 shifted left by 32, plus 12.
        int start = (int) (boundary >> 32);
        int lineForOffset = paragraph.b(start);
        int lineCount = paragraph.f;
        // An end on another line is replaced by a value computed for line i2, or for the last line
        // when i2 is lineCount or more.
        if (lineForOffset != i2) {
            if (i2 >= lineCount) {
                start = layoutResult.e(lineCount - 1);
            } else {
                start = layoutResult.e(i2);
            }
        }
        int end = (int) (boundary & 4294967295L);
        if (paragraph.b(end) != i2) {
            if (i2 >= lineCount) {
                end = paragraph.a(lineCount - 1, false);
            } else {
                end = paragraph.a(i2, false);
            }
        }
        // If one end equals target, the other end is used. Otherwise position picks the end, and
        // isAttached XOR z switches between comparing it with end and comparing it with start.
        if (start == this.target) {
            return layout.a(end);
        }
        if (end == this.target) {
            return layout.a(start);
        }
        return layout.a((isAttached ^ z ? position > end : position >= start) ? end : start);
    }
}
