/*
 * Captures eleven values at construction and, each time it is invoked as a two-argument function,
 * passes them to NavItemFactory.render along with the Composer it receives and two ints derived
 * from flags and timeoutMs. Every field is final and set only in the constructor, so repeated
 * invocations render with the same captured arguments and only the Composer changes.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ArgsForwarder implements Function2 {

    public final Chainable sourceFlow;
    public final ScrollState scrollState;
    public final PaddingValues cacheStore;

    public final ItemPolicy policy;
    public final boolean autoRetry;
    public final ItemListener listener;
    public final HorizontalBias logger;

    public final ItemHandler handler;
    public final ResultCallback2 callback;

    public final int flags;
    public final int timeoutMs;
    public ArgsForwarder(
        Chainable sourceFlow, ScrollState scrollState,
        PaddingValues cacheStore, ItemPolicy policy,
        boolean autoRetry, ItemListener listener,
        HorizontalBias logger, ItemHandler handler,
        ResultCallback2 callback, int flags, int timeoutMs) {
        this.sourceFlow = sourceFlow;
        this.scrollState = scrollState;

        this.cacheStore = cacheStore;
        this.policy = policy;

        this.autoRetry = autoRetry;
        this.listener = listener;
        this.logger = logger;
        
        this.handler = handler;
        this.callback = callback;
        this.flags = flags;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        Chainable source = this.sourceFlow;
        ScrollState state = this.scrollState;
        PaddingValues padding = this.cacheStore;
        ItemPolicy itemPolicy = this.policy;
        boolean retry = this.autoRetry;
        ItemListener itemListener = this.listener;
        HorizontalBias bias = this.logger;
        ItemHandler itemHandler = this.handler;
        ResultCallback2 resultCallback = this.callback;
        // The lowest bit is forced on before normalizing; for example flags 6 becomes 7, while 7
        // stays 7.
        int changedFlags = this.flags | 1;
        int normalizedFlags = CursorUtil.normalizeFlags(changedFlags);
        // timeoutMs goes through the same CursorUtil.normalizeFlags call without that bit forced
        // on, and becomes the last argument of render.
        int defaultFlags = this.timeoutMs;
        int normalizedDefaultFlags = CursorUtil.normalizeFlags(defaultFlags);
        NavItemFactory.render(
            source, state, padding, itemPolicy, 
            retry, itemListener, bias, itemHandler, 
            resultCallback, composer, normalizedFlags, normalizedDefaultFlags);
        return Unit.INSTANCE;
    }
}
