/*
 * Holds paints, a path and three colour stops derived from one base colour at falling alpha.
 * setShadowColor recomputes the stops and keeps the shadow paint on the first one.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class PaintHolder {
   /**
    * Three colours paired index by index with the three positions below; the wide pair has four of
    * each, with its first two positions both 0.
    */
   public static final int[] gradientColors = new int[3];
   public static final float[] gradientPositions = {0.0f, 0.5f, 1.0f};
   public static final int[] gradientColorsWide = new int[4];
   public static final float[] gradientPositionsWide = {0.0f, 0.0f, 0.5f, 1.0f};
   public int endColor;
   public Object paint;
   public int midColor;
   public final Object shadowPaint;
   public int startColor;
   public final Object cornerPaint;
   public final Object clearPaint;
   public Object path;
   
   public PaintHolder() {
      this.path = new Path();
      Paint paint = new Paint();
      this.paint = paint;
      this.shadowPaint = new Paint();
      // Needs shadowPaint assigned first, because setShadowColor writes its colour; the seed is
      // opaque black, 0xFF000000.
      setShadowColor(-16777216);
      paint.setColor(0);
      Paint paint2 = new Paint(4);
      paint2.setStyle(Paint.Style.FILL);
      this.cornerPaint = paint2;
      // Built after FILL is set on cornerPaint, so the copy starts with the same style and flags.
      this.clearPaint = new Paint(paint2);
   }

   public PaintHolder(byte[] bArr, String str, ArrayList arrayList, String str2, int i, int i2, int i3) {
      this.shadowPaint = str;
      this.cornerPaint = arrayList;
      this.clearPaint = str2;
      this.startColor = i2;
      this.midColor = i;
      this.endColor = i3;
   }
   
   /**
    * Derives three stops from one colour by setting its alpha to 68, 20 and 0 (ColorUtils). The shadow
    * paint gets the start stop.
    */
   public void setShadowColor(int color) {
      this.startColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
      this.midColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
      this.endColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
      ((Paint) this.shadowPaint).setColor(this.startColor);
   }
}
