/*
 * Holds one shared ContextKey2 built with PolicyKind.DEFAULT when the class loads.
 */
package unnamed;

public abstract class StateHolder6 {
   public static final ContextKey2 defaultState;

   static {
      defaultState = new ContextKey2(PolicyKind.DEFAULT);
   }
}
