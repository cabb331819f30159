/*
 * An immutable holder of a single int weight, stored exactly as given.
 */
package unnamed;

/** A font weight of a typeface request (ResolveRequest.selector, Compose's FontWeight): 1..1000. */
public final class WeightSelector {
    public final int weight;

    public WeightSelector(int weight) {
        this.weight = weight;
    }
}
