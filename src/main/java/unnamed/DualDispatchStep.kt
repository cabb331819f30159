package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DualDispatchStep(
    private val viewModel: ViewModelImpl,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a suspend block; the completion argument is the launch's, unused here.
    override suspend fun invoke(scope: CoroutineScope) = dispatch()

    // Mode 0 emits on the first channel, every other mode on the second one
    suspend fun dispatch() {
        if (mode == 0) {
            // The cast throws if the controller is not a ComponentHolder.
            val holder = viewModel.controller as ComponentHolder
            holder.firstEvents.emit(Unit)
        } else {
            val holder = viewModel.controller as ComponentHolder
            holder.secondEvents.emit(Unit)
        }
    }
}
