/*
 * Supplier that makes a new object on every get, chosen by the type fixed at construction.
 */
package unnamed;

public final class TypedProviderFactory implements Supplier2 {
    public final int type;
    public final ViewModelImpl viewModel;

    public TypedProviderFactory(ViewModelImpl viewModelImpl, int i) {
        this.type = i;
        this.viewModel = viewModelImpl;
    }

    @Override
    public final Object get() {
        // Type 0 gives a proxy binding over a delegate, 1 gives an accessor with flag 1, and any
        // other value gives flag 0.
        switch (this.type) {
            case 0:
                return new ProxyBinding(new ViewModelDelegate(this.viewModel));
            case 1:
                return new ViewModelAccessor(this.viewModel, 1);
            default:
                return new ViewModelAccessor(this.viewModel, 0);
        }
    }
}
