package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SharedState {

    /**
     * Compose Recomposer's hot-reload flag, starting false; the AtomicReference lets threads swap the value
     * without a lock.
     */
    public static final AtomicReference defaultState = new AtomicReference<>(Boolean.FALSE);

    /** The registered entries, a persistent ordered set (ListConverters.removeEntryFromState unlinks one). */
    public static final AtomicState entries = new AtomicState(OrderedSet.EMPTY);
}
