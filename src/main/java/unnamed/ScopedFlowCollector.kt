/*
 * Serves as the collector for two different flows, chosen by `mode`, with its untyped fields cast
 * differently in each. In mode 0, `counterA` holds the job for the latest value, which is
 * cancelled and joined before a new `LatestValueBlock` is launched in the scope held by
 * `counterB`. In any other mode, each interaction event adjusts the press, hover or focus counter,
 * and `counterB` is the node whose flags follow those counters. A redraw is requested only when a
 * flag flips.
 */
package unnamed

import java.io.Serializable

class ScopedFlowCollector(
    private val counterA: Serializable,
    private val counterB: Any?,
    private val target: Any?,
    private val owner: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // The block started for the previous value is cancelled and awaited before the next one starts.
            val previousJob = (counterA as StringHolder).value as Job?
            if (previousJob != null) {
                previousJob.cancel(ScopedCancellationException(0, "Child of the scoped flow was cancelled"))
                // Joining waits until the cancelled block has finished, so two blocks never run at
                // once.
                previousJob.join()
            }

            (counterA as StringHolder).value = CloseUtils.launch(
                counterB as CoroutineScope,
                null,
                LatestValueBlock(target as LatestFlow, owner as FlowCollector<Any?>, value, null),
                1,
            )
            return
        }

        val interaction = value as NetworkEvent
        val focusCount: IntHolder = target as IntHolder
        val hoverCount: IntHolder = owner as IntHolder
        val pressCount: IntHolder = counterA as IntHolder
        // Start events add one and their matching end events subtract one; other event types leave
        // every counter unchanged.
        var i = 1
        when (interaction) {
            is ProcessEvent -> pressCount.value += i
            is ErrorEvent -> pressCount.value += -i
            is SourceEvent -> pressCount.value += -i
            is CounterEvent -> hoverCount.value += i
            is CounterDecrementEvent -> hoverCount.value += -i
            is MarkerEvent -> focusCount.value += i
            is MarkerDecrementEvent -> focusCount.value += -i
        }

        // A state is on while its counter is positive, so two overlapping presses stay pressed
        // until both end.
        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0
        val node = counterB as ViewDelegate
        var changed = false
        if (node.pressed != pressed) { node.pressed = pressed; changed = true }
        if (node.hovered != hovered) { node.hovered = hovered; changed = true }
        if (node.focused != focused) { node.focused = focused; changed = true }

        // Unchanged flags skip the invalidation, so repeated events cost no redraw.
        if (changed) {
            CloseUtils.invalidateDraw(node)
        }
    }

}
