package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Produces a value; the call may suspend.
 */
public interface Fetcher {

    /**
     * Takes the continuation to resume when the value is not produced right away.
     */
    Object produce(Continuation continuation);
}
