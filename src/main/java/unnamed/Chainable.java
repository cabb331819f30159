package unnamed;

/**
 * An item that can be chained together with other items.
 */
public interface Chainable {
    boolean matches(Function1 predicate);

    Object apply(Function2 block, Object next);

    /** Chains {@code next} after this item; chaining {@link Identity#INSTANCE} leaves this item unchanged. */
    default Chainable then(Chainable next) {
        if (next == Identity.INSTANCE) {
            return this;
        }
        // Any other item, even a composed one, is wrapped in a new ComposedChainable.
        return new ComposedChainable(this, next);
    }
}
