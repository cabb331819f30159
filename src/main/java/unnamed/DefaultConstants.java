/*
 * Holds one int constant, zero, assigned 0 in the static initializer.
 */
package unnamed;

public abstract class DefaultConstants {
   public static final int zero;

   static {
      zero = 0;
      int stable = ColorHelper.stableFlag;
   }
}
