/*
 * Pairs a CryptoHolder with an int index, both fixed at construction.
 */
package unnamed;

public final class ActionTarget {

    public final CryptoHolder target;
    public final int index;

    public ActionTarget(CryptoHolder target, int i) {
        this.target = target;
        this.index = i;
    }
}
