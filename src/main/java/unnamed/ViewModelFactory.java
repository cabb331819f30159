/*
 * Factory whose kind picks the ViewModel it builds. Kind 0 builds a ViewModelImpl from the shared
 * repository and scope instances, 1 a ViewModelStateHandle(true), and any other kind a
 * DefaultViewModel. Only kind 0 checks the requested class.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        switch (this.kind) {
            case 0: {
                ViewModelImpl viewModel;
                // Accepts a request for ViewModelImpl or any supertype of it. An unrelated class
                // is reported through Logger2.illegalArgument and yields null if that call
                // returns.
                if (cls.isAssignableFrom(ViewModelImpl.class)) {
                    ViewModelRepository viewModelRepository = (ViewModelRepository) ViewModelRepositoryCompanion.instance.getValue();
                    ViewModelScope viewModelScope = (ViewModelScope) ViewModelScopeCompanion.instance.getValue();
                    viewModel = new ViewModelImpl(viewModelRepository, viewModelScope);
                } else {
                    Logger2.illegalArgument("Unknown ViewModel class");
                    viewModel = null;
                }
                return viewModel;
            }
            case 1:
                return new ViewModelStateHandle(true);
            default:
                return new DefaultViewModel();
        }
    }
}
