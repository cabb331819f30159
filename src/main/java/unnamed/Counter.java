/*
 * A mutable int with no checks: count starts at 0 unless given, and may be set or changed
 * directly.
 */
package unnamed;

/**
 * A count that callers raise one step at a time (for example the rule lines a parser took).
 */
public final class Counter {
    public int count;

    public Counter() {
    }

    public Counter(int count) {
        this.count = count;
    }

    public void set(int count) {
        this.count = count;
    }
}
