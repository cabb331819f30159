/*
 * Holds one mutable value; toString gives its text, or "null" while unset.
 */
package unnamed;

import java.io.Serializable;

/**
 * A variable that lambdas share and change (Kotlin's Ref.ObjectRef, with its element named
 * value).
 */
public final class ValueRef implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
