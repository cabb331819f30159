/*
 * NthSelector variant whose text form is the CSS :last-of-type pseudo-class.
 */
package unnamed;

public final class LastOfTypeSelector extends NthSelector {
    @Override
    public String toString() {
        return ":last-of-type";
    }

    public LastOfTypeSelector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
