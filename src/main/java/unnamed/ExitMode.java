/*
 * Lists the two back-key behaviours with the integer each is stored as; EXIT is the default.
 */
package unnamed;

/**
 * What the back key does on the last page (the close_mode setting): EXIT closes the browser
 * (after the clear-cache question), HOME sends it to the background and shows the launcher.
 */
public enum ExitMode {
   EXIT(0),
   HOME(1);

   public static final ExitMode DEFAULT = EXIT;

   public final Integer value;

   ExitMode(int value) {
      this.value = value;
   }
}
