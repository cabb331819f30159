/*
 * An immutable box for one int, set once by the constructor.
 */
package unnamed;

/** An int restored from saved state (MultiFunction's default kind): value is the saved value. */
public final class RestoredInt {
    public final int value;

    public RestoredInt(int value) {
        this.value = value;
    }
}
