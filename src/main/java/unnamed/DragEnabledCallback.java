/*
 * ItemTouchBase subclass that forwards its three suppliers unchanged and always reports dragging
 * as enabled.
 */
package unnamed;

public final class DragEnabledCallback extends ItemTouchBase {
   public DragEnabledCallback(Supplier2 first, Supplier2 second, Supplier2 third) {
      super(first, second, third);
   }

   @Override
   public final boolean isDragEnabled() {
      return true;
   }
}
