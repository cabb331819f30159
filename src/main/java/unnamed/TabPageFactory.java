/*
 * A two-argument function reference to the FragmentHost constructor: g casts its arguments to
 * PageTab and PageBundle, rejects nulls with NullPointerException, and returns a new FragmentHost.
 */
package unnamed;

public final class TabPageFactory extends kf1 implements ze1 {
   public static final TabPageFactory INSTANCE = new TabPageFactory(2, FragmentHost.class, "<init>", "<init>(Lmodule/tab/PageTab;Lmodule/tab/PageBundle;)V", 0);

   public TabPageFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object g(Object tab, Object bundle) {
      PageTab pageTab = (PageTab)tab;
      PageBundle pageBundle = (PageBundle)bundle;
      pageTab.getClass();
      pageBundle.getClass();
      return new FragmentHost(pageTab, pageBundle);
   }
}
