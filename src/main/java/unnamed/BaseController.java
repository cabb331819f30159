/*
 * Abstract base that stores its callback, cast to CallbackImpl, as delegate.
 */
package unnamed;

public abstract class BaseController {
    public final CallbackImpl delegate;

    public BaseController(Callback function) {
        this.delegate = (CallbackImpl) function;
    }
}
