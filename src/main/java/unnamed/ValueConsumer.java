package unnamed;

import androidx.core.util.Consumer;

/** Takes one value (androidx.core's Consumer: accept). */
public interface ValueConsumer extends Consumer {
}
