/*
 * When invoked with a scope, paints one filled rectangle on the scope's canvas. It uses color, the
 * packed topLeft and size, full alpha and brush as the style.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawingBlock implements Function1 {
   public final BaseRecord color;
   public final long topLeft;
   public final long size;
   public final BuiltinSerializers brush;

   @Override
   public final Object invoke(Object arg) {
      Disposable scope = (Disposable)arg;
      scope.dispose();
      // 0x68 is a fixed default-argument mask: of the bits tested below only 8 is set.
      long origin = (0x68 & 2) != 0 ? 0L : this.topLeft;
      long extent;
      if ((0x68 & 4) != 0) {
         extent = DrawHelper.resolveSize(scope.drawScope.getSize(), origin);
      } else {
         extent = this.size;
      }

      float alpha;
      if ((0x68 & 8) != 0) {
         alpha = 1.0F;
      } else {
         alpha = 0.0F;
      }

      BuiltinSerializers style;
      if ((0x68 & 16) != 0) {
         style = DefaultTransitionAnimator.INSTANCE;
      } else {
         style = this.brush;
      }

      DrawScopeImpl drawScope = scope.drawScope;
      DrawCanvas canvas = drawScope.drawContext.canvas;
      // Offset and size each pack two floats into a long, x or width in the high 32 bits and y or
      // height in the low; for example, origin (10,20) with extent (30,40) draws from (10,20) to
      // (40,60).
      float left = Float.intBitsToFloat((int)(origin >> 32));
      float top = Float.intBitsToFloat((int)(origin & 4294967295L));
      float x = Float.intBitsToFloat((int)(origin >> 32));
      float width = Float.intBitsToFloat((int)(extent >> 32));
      float y = Float.intBitsToFloat((int)(origin & 4294967295L));
      float height = Float.intBitsToFloat((int)(extent & 4294967295L));
      canvas.drawRect(left, top, x + width, y + height, drawScope.createPaint(this.color, style, alpha, null, 3, 1));
      return Unit.INSTANCE;
   }

   public DrawingBlock(SolidColor color, long topLeft, long size, BuiltinSerializers brush) {
      this.color = color;
      this.topLeft = topLeft;
      this.size = size;
      this.brush = brush;
   }
}
