/*
 * Holds an animated value's 1 to 4 float components behind index-based get and set, which
 * subclasses supply. reset, copy, equals and hashCode are built only from getSize, get, set and
 * newVector, so a subclass needs just those four. of picks the subclass from how many values it is
 * given.
 */
package unnamed;

/**
 * The components of an animated value (Compose's AnimationVector, whose members are internal to
 * the library): 1 to 4 floats.
 */
public abstract class AnimationVector {
    public abstract int getSize();

    public abstract float get(int index);

    public abstract void set(float value, int index);

    /** Sets every component to 0. */
    public final void reset() {
        for (int i = 0; i < getSize(); i++) {
            set(0.0f, i);
        }
    }

    /** A new vector of the same size, all 0. */
    public abstract AnimationVector newVector();

    /** A copy of this vector. */
    public final AnimationVector copy() {
        // copy relies on newVector giving a vector of this same size, then writes each component
        // by index.
        AnimationVector copy = newVector();
        for (int i = 0; i < getSize(); i++) {
            copy.set(get(i), i);
        }
        return copy;
    }

    /** A vector of values.length components (1 to 4). */
    public static AnimationVector of(float... values) {
        AnimationVector vector;
        switch (values.length) {
            case 1:
                vector = new AnimVector1D();
                break;
            case 2:
                vector = new AnimVector2D();
                break;
            case 3:
                vector = new AnimVector3D();
                break;
            // Zero values, or more than four, fall here; e.g. of(1, 2, 3, 4, 5) gives a
            // four-component vector, and the loop's size bound drops the 5.
            default:
                vector = new AnimVector4D();
                break;
        }
        for (int i = 0; i < values.length && i < vector.getSize(); i++) {
            vector.set(values[i], i);
        }
        return vector;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector) || ((AnimationVector) obj).getSize() != getSize()) {
            return false;
        }
        for (int i = 0; i < getSize(); i++) {
            // Float.compare makes NaN equal NaN and keeps 0.0f apart from -0.0f, which matches
            // Float.hashCode below, so equal vectors hash alike.
            if (Float.compare(get(i), ((AnimationVector) obj).get(i)) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < getSize(); i++) {
            hash = hash * 31 + Float.hashCode(get(i));
        }
        return hash;
    }
}
