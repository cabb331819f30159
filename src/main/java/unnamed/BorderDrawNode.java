/*
 * Fills the area behind its content with a solid color in a given shape, then draws the content on
 * top. A plain rectangle is filled directly. Any other shape is turned into an outline object,
 * which is cached with the size, layout direction and shape it was built for, so later frames with
 * none of those changed reuse it. reset drops that cache and requests a redraw, and the shape is
 * also published to semantics.
 */
package unnamed;

public final class BorderDrawNode extends ChartFragment implements PageLoadCallback, LayoutAware, SemanticsModifier {
   /**
    * Compared by identity with DrawableUtils.RECTANGLE to choose the direct rectangle fill.
    */
   public ScrollAnimator2 borderShape;
   public long borderColor;
   /**
    * Read and cleared by onResult right after the outline-building task runs; it must hold the new
    * outline by then, or the following getClass() null check throws.
    */
   public BuiltinSerializers pendingPainter;
   public long cachedSize;
   public TextDirection cachedLayoutDirection;
   public BuiltinSerializers cachedPainter;
   public ScrollAnimator2 cachedShape;

   @Override
   public final void reset() {
      // Clearing every cache key makes the next draw rebuild the outline instead of reusing one
      // built for an older shape or size.
      this.cachedSize = 9205357640488583168L;
      this.cachedLayoutDirection = null;
      this.cachedPainter = null;
      this.cachedShape = null;
      CloseUtils.invalidateDraw(this);
   }

   @Override
   public final void onResult(Disposable scope) {
      CanvasScope canvasScope = scope.canvasScope;
      if (this.borderShape == DrawableUtils.RECTANGLE) {
         // An unspecified color skips the fill, but the content is still drawn.
         if (!ColorHelper.isEqual(this.borderColor, ColorHelper.UNSPECIFIED)) {
            DrawHelper.drawRectDefault(scope, this.borderColor, 0L, 126);
         }
      } else {
         DefaultTransitionAnimator fill = DefaultTransitionAnimator.INSTANCE;
         BuiltinSerializers painter;
         // reuse the cached outline while size, direction and shape are unchanged
         if (PackedSize2.isEqual(canvasScope.getSize(), this.cachedSize) && scope.getLayoutDirection() == this.cachedLayoutDirection && StringUtils.isEqual(this.cachedShape, this.borderShape)) {
            painter = this.cachedPainter;
            painter.getClass();
         } else {
            // On a cache miss, the outline build runs under layout-snapshot observation and its
            // result is then taken from pendingPainter.
            ComposeUtils.observeLayoutSnapshot(this, new MultiTaskRunnable(2, this, scope));
            painter = this.pendingPainter;
            this.pendingPainter = null;
         }

         // The outline is stored with the size, direction and shape it matches, so the next frame
         // hits the cache when none of them change.
         this.cachedPainter = painter;
         this.cachedSize = canvasScope.getSize();
         this.cachedLayoutDirection = scope.getLayoutDirection();
         this.cachedShape = this.borderShape;
         painter.getClass();
         if (!ColorHelper.isEqual(this.borderColor, ColorHelper.UNSPECIFIED)) {
            long color = this.borderColor;
            if (painter instanceof OutlineWrapper) {
               FloatRect rect = ((OutlineWrapper)painter).rect;
               float left = rect.left;
               float top = rect.top;
               // The top-left corner is packed into one long, with left's float bits in the high
               // 32 bits and top's in the low 32.
               scope.drawRect(color, (long)Float.floatToRawIntBits(left) << 32 | 0xffffffffL & Float.floatToRawIntBits(top),
                  RectUtils.sizeOf(rect), fill, 3);
            } else if (painter instanceof RoundedOutline) {
               RoundedOutline rounded = (RoundedOutline)painter;
               OutlinePath path = rounded.path;
               if (path != null) {
                  scope.drawPath(path, color, fill);
               } else {
                  CornerRadiusSet roundRect = rounded.roundRect;
                  float top = roundRect.top;
                  float left = roundRect.left;
                  // Only the high 32 bits of topLeftRadius are read as a float, and that value is
                  // used as both the x and the y radius.
                  float radius = Float.intBitsToFloat((int)(roundRect.topLeftRadius >> 32));
                  long leftBits = Float.floatToRawIntBits(left);
                  long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                  float width = roundRect.right - left;
                  float height = roundRect.bottom - top;
                  long widthBits = Float.floatToRawIntBits(width);
                  int heightBits = Float.floatToRawIntBits(height);
                  long radiusXBits = Float.floatToRawIntBits(radius);
                  int radiusYBits = Float.floatToRawIntBits(radius);
                  long size = heightBits & 0xffffffffL | widthBits << 32;
                  long cornerRadius = radiusYBits & 0xffffffffL | radiusXBits << 32;
                  DrawCanvas canvas = canvasScope.drawParams.canvas;
                  int leftInt = (int)(topLeft >> 32);
                  float drawLeft = Float.intBitsToFloat(leftInt);
                  int topInt = (int)(topLeft & 0xffffffffL);
                  float drawTop = Float.intBitsToFloat(topInt);
                  // Unpacking gives back the original edges: for left 10 and right 110 the width
                  // is 100, and 100 + 10 gives 110 again as right.
                  float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat(leftInt);
                  float bottom = Float.intBitsToFloat((int)(size & 0xffffffffL)) + Float.intBitsToFloat(topInt);
                  canvas.drawRoundRect(drawLeft, drawTop, right, bottom,
                     Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 0xffffffffL)),
                     CanvasScope.configurePaint(canvasScope, color, fill, 3));
               }
            } else {
               if (!(painter instanceof AnimatorWrapper)) {
                  // Any other outline type returns here without drawing the content.
                  Logger2.noWhenBranchMatched();
                  return;
               }

               scope.drawPath(((AnimatorWrapper)painter).path, color, fill);
            }
         }
      }

      // The content is drawn after the fill, so it appears on top of it.
      scope.drawContent();
   }

   @Override
   public final boolean usesUnboundedSize() {
      return false;
   }

   @Override
   public final void applySemantics(ResultCallback2 semantics) {
      ItemStateUpdater.setShape(semantics, this.borderShape);
   }
}
