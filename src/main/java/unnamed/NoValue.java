/*
 * One instance, made by the private constructor, marks an absent value; it prints as NO_VALUE.
 */
package unnamed;

/** The "no value yet" marker of a lazily computed value (held until the first real value). */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NO_VALUE";
    }
}
