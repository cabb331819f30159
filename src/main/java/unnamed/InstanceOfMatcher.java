/*
 * Matcher that accepts any node whose runtime class is type or a subclass of it, with fixed
 * priority 1. toString returns the label with "::" in front, so the label Foo prints as ::Foo.
 */
package unnamed;

public final class InstanceOfMatcher extends DelegatingMatcher {
    public final Class type;
    public final String description;

    public InstanceOfMatcher(Class cls, String str) {
        this.type = cls;
        this.description = "::".concat(str);
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final boolean accept(Node node) {
        return this.type.isInstance(node);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
