/*
 * Wraps one long that is compared, hashed and printed by its raw value.
 */
package unnamed;

public final class kw1 {
    public final long a;

    public kw1(long a) {
        this.a = a;
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    // The high 32 bits hold the first value, the low 32 bits the second
    public static String b(long packed) {
        // For packed = (3L << 32) | 5 this gives "3 x 5"; each half is read as a signed int, so a
        // low half of 0xFFFFFFFF prints as -1.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof kw1) {
            return this.a == ((kw1) obj).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return b(this.a);
    }
}
