package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A result that arrives later: a ListenableFuture of the camera code (session open, release).
 */
public interface PendingResult extends ListenableFuture {
}
