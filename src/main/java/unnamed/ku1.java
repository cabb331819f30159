/*
 * Wraps an InputConfiguration, so equality, hash code and text all come from the wrapped object.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class ku1 {
    public final InputConfiguration a;

    public ku1(Object obj) {
        // An argument of any other type throws ClassCastException here.
        this.a = (InputConfiguration) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ku1)) {
            return false;
        }
        return Objects.equals(this.a, ((ku1) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
