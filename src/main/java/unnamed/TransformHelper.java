/*
 * Adds an indication effect to a modifier chain only when an effect is given.
 */
package unnamed;

public abstract class TransformHelper {
    public static final StaticLocal IDENTITY_CACHE = new StaticLocal(new ValueProvider2(16));

    public static final Chainable applyTransform(Chainable modifier, InteractionSource source, IndicationEffect effect) {
        // A null effect returns the same modifier, with no element added.
        if (effect == null) {
            return modifier;
        }
        return modifier.then(new IndicationElement(source, effect));
    }
}
