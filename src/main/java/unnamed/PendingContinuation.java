package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation that waits for work and is resumed with Unit when work arrives. */
public interface PendingContinuation extends Continuation {
}
