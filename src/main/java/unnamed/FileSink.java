/*
 * Writes bytes from a segmented Buffer2 into a FileOutputStream and removes them from the buffer
 * as it goes. Any throwable from the stream or the timeout is rethrown unchecked.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements TimedSink {
   public final FileOutputStream stream;
   public final Timeout timeout;

   @Override
   public final void write(long byteCount, Buffer2 source) {
      try {
         // Validates byteCount against the buffer's size before anything is written.
         AppDatabaseHolder.checkOffsetAndCount(source.size, 0L, byteCount);

         while(byteCount > 0L) {
            // Checked before each segment, so a timeout can stop a write midway; bytes already
            // written stay removed from the buffer.
            this.timeout.throwIfReached();
            Segment head = source.head;
            // At most the head segment's readable bytes: for example, with byteCount 10000 and
            // 8192 readable bytes, 8192 are written now and 1808 on a later pass.
            int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
            byte[] data = head.data;
            int pos = head.pos;
            this.stream.write(data, pos, toCopy);
            head.pos += toCopy;
            long copied = (long)toCopy;
            byteCount -= copied;
            source.size -= copied;
            // A drained head segment is unlinked and returned to the pool, so the next pass reads
            // the following segment.
            if (head.pos == head.limit) {
               source.head = head.pop();
               SegmentPool.recycle(head);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         this.stream.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         this.stream.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final String toString() {
      return "sink(" + this.stream + ')';
   }

   public FileSink(FileOutputStream stream, Timeout timeout) {
      this.stream = stream;
      this.timeout = timeout;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
