package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
   TimeLimit timeLimit();

   /**
    * The source writes into sink, with byteCount as the amount asked for and timeLimit as the time
    * bound.
    */
   long read(long byteCount, DataBuffer sink);
}
