/*
 * A mutable holder of one int that can change after construction.
 */
package unnamed;

/** A saved int state restored (ResultMapper3 case 0): value is the int kept. */
public final class IdBox {
    public int value;

    public IdBox(int value) {
        this.value = value;
    }
}
