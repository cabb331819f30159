/*
 * Reads through the base class and, at the first end of stream, records exhaustion and finishes
 * the body with empty headers once; later reads return -1 without touching the base.
 */
package unnamed;

public final class EofTrackingSource extends SourceBase {
   public boolean exhausted;

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      // Negative counts and reads after close are rejected through Logger2 before any data is
      // read.
      if (byteCount >= 0L) {
         if (!this.closed) {
            if (this.exhausted) {
               return -1L;
            }
            long read = super.read(byteCount, sink);
            if (read == -1L) {
               this.exhausted = true;
               this.finishBody(HeaderList.EMPTY);
               return -1L;
            }
            return read;
         }
         Logger2.throwState("closed");
      } else {
         Logger2.throwArgument(StringFormat.concat(byteCount, "byteCount < 0: "));
      }
      return 0L;
   }

   @Override
   public final void close() {
      // Closing before the end was reached finishes the body with the default trailers instead;
      // repeated closes do nothing.
      if (!this.closed) {
         if (!this.exhausted) {
            this.finishBody(HttpStreamCodec.DEFAULT_TRAILERS);
         }

         this.closed = true;
      }

   }

   public EofTrackingSource(HttpStreamCodec codec, RequestUrl url) {
      super(codec, url);
   }

}
