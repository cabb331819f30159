/*
 * Growable char buffer in which position counts the filled slots and build() returns a copy
 * trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] buffer;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            // The new size is the larger of the request and double the length: length 8 with
            // request 10 gives 16, and request 20 gives 20.
            int length = cArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(cArr, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
