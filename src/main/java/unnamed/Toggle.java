/*
 * A mutable pair of a pixel amount and whether it applies.
 */
package unnamed;

/** A saved pixel amount with an on/off flag, restored from a saved list (ResultMapper3 case 1). */
public final class Toggle {
    public int value;
    public boolean enabled;

    public Toggle(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
