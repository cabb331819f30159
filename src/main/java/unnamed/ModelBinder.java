/*
 * Holds one ForwardingWriter in a final field as this DelegateSource's delegate.
 */
package unnamed;

public final class ModelBinder implements DelegateSource {
    public final ForwardingWriter delegate;

    public ModelBinder(ForwardingWriter forwardingWriter) {
        this.delegate = forwardingWriter;
    }
}
