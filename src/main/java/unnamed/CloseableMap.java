/*
 * Holds a pool, an insertion-ordered map and an insertion-ordered set of names behind a volatile
 * closed flag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableMap {
   public final ViewHost pool = new ViewHost(4);
   public final LinkedHashMap entries = new LinkedHashMap();
   public final LinkedHashSet names = new LinkedHashSet();
   public volatile boolean closed;

   /**
    * A null closeable is ignored; any exception from closing is rethrown wrapped in a
    * RuntimeException.
    */
   public static void closeQuietly(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            StringFormat.close(closeable);
            return;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }
}
