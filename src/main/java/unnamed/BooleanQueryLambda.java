/*
 * Reports whether the wrapped Lifecycled is active, as a boxed Boolean, once its argument has been
 * cast to QueryScope.
 */
package unnamed;

public final class BooleanQueryLambda implements le1 {
   public final int mode;
   public final Lifecycled lifecycled;

   public BooleanQueryLambda(Lifecycled lifecycled, int mode) {
      this.mode = mode;
      this.lifecycled = lifecycled;
   }

   /**
    * Every mode value takes the same steps: a null or non-QueryScope target throws before isActive
    * is read.
    */
   @Override
   public final Object h(Object target) {
      boolean active;
      switch(this.mode) {
      case 0:
         ((QueryScope)target).getClass();
         active = this.lifecycled.isActive();
         break;
      case 1:
         ((QueryScope)target).getClass();
         active = this.lifecycled.isActive();
         break;
      default:
         ((QueryScope)target).getClass();
         active = this.lifecycled.isActive();
         break;
      }

      return active;
   }
}
