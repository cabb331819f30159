/*
 * Growable byte buffer in which size counts the used bytes and the bytes array may be longer;
 * toByteArray returns a trimmed copy wrapped in ByteArrayBox.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilderBase {
    public byte[] bytes;
    public int size;

    @Override
    public final Object toByteArray() {
        byte[] array = Arrays.copyOf(this.bytes, this.size);
        return new ByteArrayBox(array);
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] oldArray = this.bytes;
        // Grows to the larger of the request and double the old length: length 8 asked for 10
        // becomes 16, asked for 40 becomes 40; it never shrinks.
        if (oldArray.length < i) {
            int oldSize = oldArray.length;
            int newSize = oldSize * 2;
            if (i < newSize) {
                i = newSize;
            }
            this.bytes = Arrays.copyOf(oldArray, i);
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
