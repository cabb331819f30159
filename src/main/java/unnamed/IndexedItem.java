/*
 * Pairs an index with a nullable Integer by passing both straight to ResultValue.
 */
package unnamed;

public class IndexedItem extends ResultValue {

    public IndexedItem(int index, Integer value) {
        super(index, value);
    }
}
