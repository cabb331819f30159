/*
 * Keeps one process-wide ImageLoader in an atomic reference, creating it from the application
 * context on first use and returning the stored instance afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CacheHolder {
   public static final AtomicReference cache = new AtomicReference<>(null);

   // Creates the shared loader once and publishes it atomically
   public static final ImageLoader getInstance(Context context) {
      AtomicReference cache = CacheHolder.cache;
      Object current = cache.get();
      ImageLoader created = null;
      ImageLoader existing = current instanceof ImageLoader ? (ImageLoader)current : null;
      if (existing != null) {
         return existing;
      } else {
         // Retries until a compare-and-set succeeds; if another thread has already stored a
         // loader, that loader is returned and any loader built here is dropped.
         while(true) {
            Object seen = cache.get();
            ImageLoader pending;
            if (seen instanceof ImageLoader) {
               pending = created;
               created = (ImageLoader)seen;
            } else {
               if (created == null) {
                  // Built at most once per call, from the application context rather than the
                  // caller's context.
                  created = new ImageLoader(context.getApplicationContext());
               }
               pending = created;
            }

            do {
               if (cache.compareAndSet(seen, created)) {
                  return created;
               }
            } while(cache.get() == seen);
            // The reference changed during the attempt, so the locally built loader, if any, is
            // restored before looping again.
            created = pending;
         }
      }
   }
}
