/*
 * Only forwards to StringUtils.launch and returns its Job, so the caller can cancel the block or
 * wait for it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Starts a suspend block (a (CoroutineScope, Continuation) function) on a dispatcher. */
public final class BackgroundRunner {
    private BackgroundRunner() {
    }

    public static Job run(CoroutineContext context, Function2 block) {
        return StringUtils.launch(context, block);
    }
}
