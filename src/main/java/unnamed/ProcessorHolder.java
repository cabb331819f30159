package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** What runs a lazy layout's prefetch requests (Compose's PrefetchScheduler) under the copy's name. */
public interface ProcessorHolder extends PrefetchScheduler {
}
