/*
 * Wraps a Class as a ka0: a() returns it, equals and hashCode depend only on that Class, and
 * toString adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class fu2 implements ka0 {
    public final Class a;

    public fu2(Class cls) {
        this.a = cls;
    }

    @Override
    public final Class a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof fu2) {
            Class cls = ((fu2) obj).a;
            if (this.a.equals(cls)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
