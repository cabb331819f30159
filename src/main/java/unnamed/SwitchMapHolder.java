package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$EntryType;

   // Maps enum ordinals to switch case labels
   static {
      int[] map = new int[EntryType.values().length];
      try {
         // Only ordinal 2 gets label 1; every other ordinal stays 0.
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$EntryType = map;
   }
}
