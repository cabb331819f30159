/*
 * A view model that keeps the repository and scope it was built with and creates its own event
 * holder.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the fingerprint dialog (FingerprintDialogActivity), built by ViewModelFactory
 * kind 0 from the shared repository and scope. controller carries its two event streams
 * (ComponentHolder.firstEvents / secondEvents) that DualDispatchStep emits on: 0 the first, any
 * other mode (the dialog's button) the second.
 */
public class ViewModelImpl extends ViewModel {
    public final ViewModelRepository repository;
    public final Object scope;
    /**
     * Each view model instance creates a new holder, so event streams are never shared between
     * view models. The field's static type is Object, so readers must cast it.
     */
    public final Object controller = new ComponentHolder();

    public ViewModelImpl(ViewModelRepository repository, Object scope) {
        this.repository = repository;
        this.scope = scope;
    }
}
