package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(
    private val block: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The block emits through a collector bound to the caller's context, released afterwards
        val contextCollector = ContextCollector(collector, coroutineContext)
        try {
            block(contextCollector)
        } finally {
            // The release runs in finally, so it happens after normal completion, an exception or
            // cancellation.
            contextCollector.release()
        }
    }
}

class ForwardingFlow(
    private val source: FlowSource,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 requires a HotSource and every other mode requires a Flow. A source of the wrong
        // type throws ClassCastException.
        when (mode) {
            0 -> (source as HotSource).collect(ForwardingCollector(collector, 3))
            else -> (source as Flow<*>).collect(ForwardingCollector(collector, 4))
        }
    }
}
