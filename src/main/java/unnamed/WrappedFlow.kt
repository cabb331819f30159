package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(
    private val block: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The block emits through a collector bound to the caller's context, released afterwards:
        // the real flow {} builder does both.
        flow(block).collect(collector)
    }
}

class ForwardingFlow(
    private val source: Flow<*>,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 passes on only true values, every other mode drops nulls.
        when (mode) {
            0 -> source.collect(MappingSuspendLambda(collector, 3))
            else -> source.collect(MappingSuspendLambda(collector, 4))
        }
    }
}
