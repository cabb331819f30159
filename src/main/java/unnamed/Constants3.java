/*
 * Sets DEFAULT_MODE to 0 and creates a Sentinel(0) when the class initializes.
 */
package unnamed;

public abstract class Constants3 {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      new Sentinel(0);
   }
}
