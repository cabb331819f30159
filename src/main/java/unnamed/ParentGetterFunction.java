/*
 * Wraps ViewParent.getParent as a Kotlin function reference shared through the PARENT_GETTER
 * singleton, so each call returns the parent of the given parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetterFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public static final ParentGetterFunction PARENT_GETTER = new ParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public final Object invoke(Object parent) {
      // An argument that is not a ViewParent fails this cast with a ClassCastException.
      return ((ViewParent)parent).getParent();
   }

   public ParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
