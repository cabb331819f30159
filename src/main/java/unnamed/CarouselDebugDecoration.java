/*
 * Draws one debug line over a carousel RecyclerView for each Keyline in keylines. Each line's
 * color is blended between two constant colors by that keyline's fraction. Depending on d1() of
 * the CarouselLayoutManager, the line sits at the keyline's position on x and spans p0.k() to
 * p0.g(), or sits at it on y and spans p0.h() to p0.i().
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends BaseItemDecoration {
    public final Paint debugPaint = new Paint();
    /**
     * Starts empty, so drawOver draws nothing until a list of Keyline is assigned.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView, DecorationState state) {
        float dimension;
        // The width set from a dimension resource on every draw replaces the 5.0f set in the
        // constructor.
        dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        for (Keyline carouselItemData : (List<Keyline>) this.keylines) {
            // A keyline with fraction 0 gets the first color, and the blend moves toward the
            // second color as fraction grows.
            paint.setColor(ColorBlend.blend(-65281, carouselItemData.fraction, -16776961));
            // The layout manager is cast on every use, so a RecyclerView that uses any other
            // layout manager throws ClassCastException here.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).d1()) {
                canvas.drawLine(carouselItemData.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p0.k(), carouselItemData.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p0.g(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).p0.h(), carouselItemData.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p0.i(), carouselItemData.position, paint);
            }
        }
    }
}
