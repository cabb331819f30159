/*
 * A two-argument function that builds a TabPage from a TabManager2 and a ViewState;
 * CREATE_PAGE_REF is its single shared instance.
 */
package unnamed;

public final class CreatePageFunction extends FunctionRef implements TwoArgFunction {
    public static final CreatePageFunction CREATE_PAGE_REF = new CreatePageFunction(2, TabPage.class, "<init>", "<init>(Lmodule/tab/PageTab;Lmodule/tab/PageBundle;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of any other type fail the cast with a ClassCastException.
        TabManager2 manager = (TabManager2) obj;
        ViewState viewState = (ViewState) obj2;
        return new TabPage(manager, viewState);
    }

    public CreatePageFunction(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }
}
