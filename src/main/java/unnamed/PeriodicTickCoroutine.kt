/*
 * Coroutine body written as a resumable state machine. g builds a fresh instance through o and
 * starts it with s, and s walks the iterator from oa2.i0(0, host.c); for each element it runs a0
 * on na2.a via oa2.k0, then suspends on kg4.y with a five-second duration. label records where s
 * stopped: 0 at the start, 1 after the dispatched block, 2 after the pause. Any Throwable,
 * including one raised while waiting, ends the loop and returns ci4.a instead of propagating.
 */
package unnamed

/** Runs a block on the main dispatcher once per host count entry, pausing five seconds after each. */
class PeriodicTickCoroutine(
    completion: qj0?,
    @JvmField val host: lh2
) : q34(2, completion), ze1 {
    /**
     * Copied back into locals on every resume, so savedHost and savedIterator must be written
     * before each suspension point, or the next s call would lose its place in the loop.
     */
    @JvmField var savedHost: lh2? = null
    @JvmField var savedIterator: Iterator<*>? = null
    @JvmField var outerMark: Int = 0
    @JvmField var innerMark: Int = 0
    @JvmField var stepMark: Int = 0
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun g(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as nk0
        return (o(completion as qj0, coroutineScope) as PeriodicTickCoroutine).s(ci4.a)
    }

    /**
     * Each start gets its own instance, so the state fields are never shared between runs.
     */
    override fun o(completion: qj0?, value: Any?): qj0 {
        val task = PeriodicTickCoroutine(completion, host)
        task.scope = value
        return task
    }

    override fun s(result: Any?): Any? {
        val unit = ci4.a
        val suspended = ok0.COROUTINE_SUSPENDED
        var iterator: Iterator<*>? = null
        var owner: lh2? = null
        var outer = 0
        var inner = 0
        when (label) {
            0 -> {
                jt4.C0(result)
                owner = host
                try {
                    iterator = oa2.i0(0, owner.c).iterator()
                    outer = 0
                    inner = 0
                } catch (e: Throwable) {
                    return unit
                }
            }
            // Resuming after the dispatched block: the pause the loop would have taken is taken
            // here instead, and the loop then continues with the next element.
            1 -> {
                val step = stepMark
                inner = innerMark
                outer = outerMark
                iterator = savedIterator
                owner = savedHost
                try {
                    jt4.C0(result)
                    val pause = sy2.T(5, ey0.SECONDS)
                    scope = null
                    savedHost = owner
                    savedIterator = iterator
                    outerMark = outer
                    innerMark = inner
                    stepMark = step
                    label = 2
                    if (kg4.y(kg4.e0(pause), this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return unit
                }
            }
            2 -> {
                inner = innerMark
                outer = outerMark
                iterator = savedIterator
                owner = savedHost
                try {
                    jt4.C0(result)
                } catch (e: Throwable) {
                    return unit
                }
            }
            else -> {
                r21.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Each element is read only so that the loop advances; its numeric value is not used.
            while (iterator!!.hasNext()) {
                (iterator.next() as Number).toInt()
                val mainDispatcher = na2.a
                val block = a0(null, owner)
                scope = null
                savedHost = owner
                savedIterator = iterator
                outerMark = outer
                innerMark = inner
                stepMark = 0
                label = 1
                if (oa2.k0(mainDispatcher, block, this) === suspended) {
                    return suspended
                }
                val pause = sy2.T(5, ey0.SECONDS)
                scope = null
                savedHost = owner
                savedIterator = iterator
                outerMark = outer
                innerMark = inner
                stepMark = 0
                label = 2
                if (kg4.y(kg4.e0(pause), this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            return unit
        }
        return unit
    }
}
