/*
 * Immutable pair of two objects with value equality and a toString of the form Pair{first second}.
 */
package unnamed;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Compares position by position, so (a, b) differs from (b, a), yet hashCode gives both the
     * same XOR value. Neither part may be null.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectPair) {
            ObjectPair objectPair = (ObjectPair) obj;
            return objectPair.first.equals(this.first) && objectPair.second.equals(this.second);
        }
        return false;
    }

    public final int hashCode() {
        return this.first.hashCode() ^ this.second.hashCode();
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
