/*
 * A one-method interface; its result wraps the typeface in an immutable Resolved, so value stays
 * fixed once made.
 */
package unnamed;

/**
 * A font resolver (Compose's FontFamilyResolver): resolve(request) gives the typeface for a
 * request, in value.
 */
public interface Resolver {
    Resolved resolve(ResolveRequest request);

    /** The result of a resolution; value is the typeface. */
    final class Resolved {
        public final Object value;

        public Resolved(Object value) {
            this.value = value;
        }
    }
}
