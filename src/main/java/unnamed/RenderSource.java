/*
 * Contract for a selection source: size and index bounds, SelectionInfo at first, start, current
 * and end points, iteration over every info, status, and comparing and splitting selections.
 */
package unnamed;

public interface RenderSource {
  public Selection2 currentSelection();

  int size();

  int startIndex();

  public int endIndex();

  public SelectionInfo firstInfo();

  public SelectionInfo startInfo();

  public SelectionInfo currentInfo();

  public SelectionInfo endInfo();

  public void forEachInfo(Function1 onComplete);

  boolean isActive();

  boolean shouldUpdate(RenderSource other);

  public SelectionMap splitSelection(Selection2 targetSelection);

  public SelectionStatus status();
}
