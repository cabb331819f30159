/*
 * Selector whose text form is ":first-of-type"; its three ints go straight to SelectorBase.
 */
package unnamed;

public final class FirstOfTypeSelector extends SelectorBase {
  @Override
  public final String toString() {
    return ":first-of-type";
  }

  public FirstOfTypeSelector(int i, int j, int k) {
    super(i, j, k);
  }
}
