/*
 * Lets a copied continuation re-enter the suspend function that owns it. The static resume passes
 * only the continuation on to the owner's instance resume and drops argument, because the label
 * and result travel inside the continuation.
 */
package unnamed;

/**
 * The object whose suspend function a copied continuation re-enters when it is resumed (the
 * state machine's owner): resume(continuation) runs that function again with the continuation,
 * which carries its label and result.
 */
public interface SuspendOwner {
    Object resume(Object continuation);

    /** The static form the copied continuations call: owner's function with the continuation. */
    static Object resume(SuspendOwner owner, Object argument, Object continuation) {
        return owner.resume(continuation);
    }
}
