/*
 * Throws when offset and count do not fit inside an array of size bytes.
 */
package unnamed;

/** OkHttp's offset/count check over an array of size bytes (ArrayIndexOutOfBoundsException). */
public final class ByteChecks {
    private ByteChecks() {
    }

    public static void checkRange(long size, long offset, long count) {
        // OR-ing the two values is negative if either one is. Checking size - offset < count
        // avoids the overflow that offset + count could hit. Example: size 10, offset 8 and count
        // 3 give 2 < 3, so it throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
