/*
 * Wraps the two-argument AppToolFragment constructor as a Kotlin function reference, shared
 * through TAB_CONSTRUCTOR.
 */
package unnamed;

public final class TabConstructorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
   public static final TabConstructorFunction TAB_CONSTRUCTOR = new TabConstructorFunction(2, AppToolFragment.class, "<init>", "<init>(Lmodule/tab/PageTab;Lmodule/tab/PageBundle;)V", 0);

   public TabConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Arguments must be a TabManager2 then a ViewState; a null in either throws through getClass
    * before construction.
    */
   @Override
   public final Object invoke(Object tab, Object bundle) {
      TabManager2 tabManager = (TabManager2)tab;
      ViewState viewState = (ViewState)bundle;
      tabManager.getClass();
      viewState.getClass();
      return new AppToolFragment(tabManager, viewState);
   }
}
