/*
 * Lazily builds the single PrefsStore over the "app" file with double-checked locking, so every
 * caller of get() shares one store.
 */
package unnamed;

/**
 * The app's own preference file ("app"): privacy consent, the last seen version code, the device
 * id and the cached version check.
 */
public final class PrefsHolder {
   private static volatile PrefsStore store;

   private PrefsHolder() {
   }

   public static PrefsStore get() {
      PrefsStore current = store;
      if (current == null) {
         synchronized (PrefsHolder.class) {
            // Read again under the lock, because another thread may have built the store after the
            // unlocked check; volatile publishes it fully.
            current = store;
            if (current == null) {
               current = new PrefsStore("app");
               store = current;
            }
         }
      }
      return current;
   }
}
