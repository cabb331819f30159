/*
 * A request body that OkHttp writes straight from an array. The declared length and the number of
 * bytes written both come from length, so they always agree.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** An OkHttp request body of the first length bytes of an array, with its content type. */
public final class BytesBody extends RequestBody {
    public final ContentType contentType;
    public final int length;
    public final byte[] bytes;

    public BytesBody(ContentType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        // Without a ContentType, no media type is reported.
        return this.contentType == null ? null : this.contentType.mediaType;
    }

    @Override
    public long contentLength() {
        // Uses length, not bytes.length, so a longer array is only sent in part; length must not
        // exceed the array.
        return this.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes from index 0 each time, so the body can be written again.
        sink.write(this.bytes, 0, this.length);
    }
}
