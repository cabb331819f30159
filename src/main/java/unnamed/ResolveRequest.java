/*
 * An immutable holder of the five inputs of one font lookup, all set once by the constructor with
 * no checks. Equality is by identity, as equals is not overridden.
 */
package unnamed;

/**
 * What a font resolver (Resolver) is asked for, Compose's TypefaceRequest: the font family, the
 * weight, the style (0 normal, 1 italic), the synthesis flags and the resource loader's cache key.
 */
public final class ResolveRequest {
    public final Object fontFamily;
    public final WeightSelector selector;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public ResolveRequest(Object fontFamily, WeightSelector selector, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.selector = selector;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
