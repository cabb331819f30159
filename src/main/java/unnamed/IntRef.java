/*
 * Mutable int holder starting at 0. toString prints the value and then the hash code in base 16;
 * for example, element 5 with hash 255 gives "IntRef(element = 5)@ff".
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    public IntRef() {
    }

    @Override
    public final String toString() {
        CharsKt.checkRadix(16);
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), 16);
    }
}
