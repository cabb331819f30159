/*
 * Wraps a MutableSnapshot. initialize runs its c() and then always fails, rethrowing unchanged
 * either ConfigException or whatever c() threw.
 */
package unnamed;

public final class DelegatingRunnable extends UrlHelper {
    public final MutableSnapshot snapshot;

    public DelegatingRunnable(MutableSnapshot mutableSnapshot) {
        this.snapshot = mutableSnapshot;
    }

    @Override
    public final void initialize() {
        try {
            this.snapshot.c();
            // Thrown whenever c() returns normally, so initialize never completes.
            throw new ConfigException();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
