/*
 * Abstract base that adds an insertion-ordered listener set, in which duplicates are stored once.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenableBase extends FragmentInstance {
  public final LinkedHashSet listeners = new LinkedHashSet();
}
