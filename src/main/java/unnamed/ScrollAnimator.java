/*
 * A three-argument draw callback that unpacks an offset and a color from its arguments and calls
 * drawArc with 120 segments and half of the scope's SIZE dimension.
 */
package unnamed;
import kotlin.Unit;

public final class ScrollAnimator implements ComposeFunction {
   public static final ScrollAnimator INSTANCE = new ScrollAnimator();

   @Override
   public final Object d(Object scope, Object offsetValue, Object colorValue) {
      byte segments = 120;
      DrawHelper it = (DrawHelper)scope;
      long offset = ((PackedOffset)offsetValue).packedValue;
      long color = ((ColorHelper)colorValue).value;
      Dimens dimens = Dimens.DEFAULT;
      DrawHelper.drawArc(it, color, it.getDimension(Dimens.SIZE) / (float)2, offset, segments);
      return Unit.INSTANCE;
   }
}
