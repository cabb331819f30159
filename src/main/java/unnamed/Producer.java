package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface Producer extends CallbackToFutureAdapter.Resolver {
    /**
     * Single method (attachCompleter); implementations complete the future through the given
     * completer and return a tag for it.
     */
}
