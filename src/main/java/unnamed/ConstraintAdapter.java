/*
 * Wraps another MeasureTarget, passing its intrinsic-size queries and data straight through, and
 * replaces measuring with a fixed size taken from one intrinsic query. kind selects which pair of
 * enum families sizeMode and dimension belong to, and tags the resulting FixedSizeItem with 0 or
 * 1.
 */
package unnamed;

public final class ConstraintAdapter implements MeasureTarget {

   /**
    * kind 0 expects WidthHeightMode and MinMaxMode in the two enum fields; any other kind expects
    * the Layout variants, and a mismatch fails with ClassCastException in measure.
    */
   public final int kind;
   public final MeasureTarget inner;
   public final Enum sizeMode;
   public final Enum dimension;

   public ConstraintAdapter(MeasureTarget inner, Enum sizeMode, Enum dimension, int kind) {
      this.kind = kind;
      this.inner = inner;
      this.sizeMode = sizeMode;
      this.dimension = dimension;
   }

   @Override
   public final int minWidthFor(int h) {
      return this.inner.minWidthFor(h);
   }

   @Override
   public final int maxWidthFor(int h) {
      return this.inner.maxWidthFor(h);
   }

   @Override
   public final int minHeightFor(int w) {
      return this.inner.minHeightFor(w);
   }

   @Override
   public final int maxHeightFor(int w) {
      return this.inner.maxHeightFor(w);
   }

   @Override
   public final Object getData() {
      return this.inner.getData();
   }

   // Measures the wrapped item to its min or max intrinsic size in the chosen dimension
   @Override
   public final PlacedItem measure(long c) {
      switch (this.kind) {
         case 0: {
            WidthHeightMode dim = (WidthHeightMode) this.dimension;
            MinMaxMode mode = (MinMaxMode) this.sizeMode;
            MinMaxMode max = MinMaxMode.Max;
            // Used for the cross-axis size when the constraints leave that axis unbounded.
            int unbounded = 32767;
            MeasureTarget inner = this.inner;
            FixedSizeItem item;
            if (dim == WidthHeightMode.Width) {
               // The wrapped target's intrinsic width is asked for at the constraint's max height;
               // for example Max mode with a bounded max height of 100 gives maxWidthFor(100) by
               // 100, while an unbounded height gives that width by 32767.
               int width = mode == max ? inner.maxWidthFor(ConstraintsUtil.maxHeight(c)) : inner.minWidthFor(ConstraintsUtil.maxHeight(c));
               int height = ConstraintsUtil.hasBoundedHeight(c) ? ConstraintsUtil.maxHeight(c) : unbounded;
               item = new FixedSizeItem(width, height, 0);
            } else {
               // The height case mirrors the width case with the axes swapped.
               int height = mode == max ? inner.maxHeightFor(ConstraintsUtil.maxWidth(c)) : inner.minHeightFor(ConstraintsUtil.maxWidth(c));
               int width = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : unbounded;
               item = new FixedSizeItem(width, height, 0);
            }
            return item;
         }
         default: {
            LayoutWidthHeightMode dim = (LayoutWidthHeightMode) this.dimension;
            LayoutMinMaxMode mode = (LayoutMinMaxMode) this.sizeMode;
            LayoutMinMaxMode max = LayoutMinMaxMode.Max;
            int unbounded = 32767;
            MeasureTarget inner = this.inner;
            FixedSizeItem item;
            if (dim == LayoutWidthHeightMode.Width) {
               int width = mode == max ? inner.maxWidthFor(ConstraintsUtil.maxHeight(c)) : inner.minWidthFor(ConstraintsUtil.maxHeight(c));
               int height = ConstraintsUtil.hasBoundedHeight(c) ? ConstraintsUtil.maxHeight(c) : unbounded;
               // Same computation as kind 0, tagged 1 instead.
               item = new FixedSizeItem(width, height, 1);
            } else {
               int height = mode == max ? inner.maxHeightFor(ConstraintsUtil.maxWidth(c)) : inner.minHeightFor(ConstraintsUtil.maxWidth(c));
               int width = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : unbounded;
               item = new FixedSizeItem(width, height, 1);
            }
            return item;
         }
      }
   }
}
