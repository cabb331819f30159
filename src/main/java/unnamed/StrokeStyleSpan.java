/*
 * A text span that switches a TextPaint between fill and a configured stroke when text is drawn.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final BuiltinSerializers style;

    public StrokeStyleSpan(BuiltinSerializers style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is left untouched.
        if (tp != null) {
            DefaultTransitionAnimator animator = DefaultTransitionAnimator.INSTANCE;
            // The shared DefaultTransitionAnimator instance means plain fill; a StrokeStyle copies
            // its width, miter, join and cap onto the paint, and any other style reaches
            // unreachable.
            if (ObjectUtils.areEqual(this.style, animator)) {
                tp.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.style instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) this.style;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                int join = stroke.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
                // back to MITER; cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT as
                // the fallback.
                tp.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.cap;
                tp.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Any path effect is cleared for stroked text.
                tp.setPathEffect(null);
                return;
            }
            Logger2.unreachable();
        }
    }
}
