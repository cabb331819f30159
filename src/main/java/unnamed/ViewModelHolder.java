/*
 * Holds one measure-policy function so it can be passed around and stored as a plain object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The measure policy a copied lazy layout is given (ComposeContentLambda2 variant 1, Compose's
 * LazyLayout measurePolicy: (LazyLayoutMeasureScope, Constraints) -> MeasureResult).
 */
public final class ViewModelHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final Function2 measurePolicy;

    public ViewModelHolder(Function2 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }
}
