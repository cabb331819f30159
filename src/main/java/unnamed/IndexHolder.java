/*
 * Holds one immutable row index fixed at construction.
 */
package unnamed;

public final class IndexHolder {
    public static final int DEFAULT_INDEX = 0;
    public final int row;

    public IndexHolder(int dice) {
        this.row = dice;
    }
}
