/*
 * Singleton two-argument function reference that builds a TabFactoryObject from a TabManager2 and
 * a ViewState. The superclass receives the arity, owner class, name and signature passed at
 * construction.
 */
package unnamed;

public final class TabFactoryFunction extends kf1 implements ze1 {
    /**
     * Arity 2 matches g's two parameters; the name and signature strings describe a constructor
     * taking two arguments.
     */
    public static final TabFactoryFunction INSTANCE = new TabFactoryFunction(2, TabFactoryObject.class, "<init>", "<init>(Lmodule/tab/PageTab;Lmodule/tab/PageBundle;)V", 0);

    @Override
    public final Object g(Object p1, Object p2) {
        // Arguments of any other type throw ClassCastException before the object is built.
        TabManager2 p0 = (TabManager2) p1;
        ViewState p12 = (ViewState) p2;
        return new TabFactoryObject(p0, p12);
    }

    public TabFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
