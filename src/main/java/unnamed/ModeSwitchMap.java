/*
 * Lookup table from Mode ordinal to switch case: ordinal 2 maps to case 1, every other ordinal to
 * 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$Mode;

   static {
      int[] ordinals = new int[Mode.values().length];
      try {
         ordinals[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Mode = ordinals;
   }
}
