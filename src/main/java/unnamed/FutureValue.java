/*
 * Completes a future once with a value and then wakes its waiters.
 */
package unnamed;

public final class FutureValue extends BaseFuture {
    public final boolean setValue(Object value) {
        // A null value is replaced by a shared sentinel, so a stored null can be told apart from
        // the empty slot.
        if(value == null) {
            value = BaseFuture.NULL;
        }
        // Only the first compare-and-set from null succeeds, so later calls return false.
        if(BaseFuture.VALUE_UPDATER.compareAndSet(this, null, value)) {
            BaseFuture.releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
