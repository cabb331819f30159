/*
 * Closeable source that reads into an Okio Buffer and exposes its Timeout.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;

public interface ByteSource extends Closeable {
   Timeout timeLimit();

   long read(long byteCount, Buffer sink);
}
