/*
 * Holds two immutable references with getters. toString prints them in parentheses, so a pair of
 * "a" and 1 gives (a, 1), and a null half prints as null.
 */
package unnamed;

/**
 * A plain pair of values: first and second (a button and its preset, a menu id and its sort
 * key, a tip position and its text...).
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
