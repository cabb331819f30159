/*
 * Process-wide coroutine state created at class load: an unbounded channel, a main-thread scope
 * under a supervisor job, and two mutable slots that other code assigns.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.Channel;

public abstract class CoroutineScopeHolder {

    /**
     * Capacity Integer.MAX_VALUE makes the channel unlimited in kotlinx, so sends buffer instead
     * of suspending and the SUSPEND policy never comes into play.
     */
    public static final Channel defaultChannel = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);       
    public static final CoroutineScope scope;
    /**
     * The download service's running job, set and cancelled by DownloadService.
     */
    public static Job job;
    public static Completer sharedFlow;

    static {
        // A supervisor job keeps one failing child coroutine from cancelling the scope or its
        // sibling coroutines.
        CompletableJob supervisor = SupervisorKt.SupervisorJob((Job) null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Built once at class load from the main dispatcher and a new job.
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(supervisor));
    }
}
