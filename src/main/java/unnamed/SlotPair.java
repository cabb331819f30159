/*
 * Mutable holder of two UseCaseConfig references, both null until they are set.
 */
package unnamed;

public final class SlotPair {
    public UseCaseConfig first;
    public UseCaseConfig second;
}
