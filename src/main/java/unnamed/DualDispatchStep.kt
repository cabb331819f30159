package unnamed

class DualDispatchStep(
    private val viewModel: ViewModelImpl,
    private val mode: Int,
) {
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
