/*
 * Holds a shared default value and returns a layout node's owner, throwing an illegal-state error
 * when the node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils {
  
  public static final DensityValue defaultValue = ChangeCallbacks.create();

  public static final LayoutOwner requireOwner(UiLayoutNode layoutNode) {
    var owner = layoutNode.owner;
    if (owner != null) {
      return owner;
    }
    throw Strings.illegalState("LayoutNode should be attached to an owner");
  }
}
