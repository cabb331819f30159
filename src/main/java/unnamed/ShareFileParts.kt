package unnamed

import java.util.Queue

/** A timed tracker (ShareFileCoroutine kind 2): sink receives its event once the time is up. */
class Tracker2 {
    @JvmField
    var sink: Queue<Any?>? = null
}

/** The event a Tracker2 receives: the time, in ms, that passed. */
class TimedEvent(@JvmField val time: Long)

/**
 * A result marker: ErrorResult(kind, name) is a named marker value (kind 5 = a coroutine-internal
 * state symbol such as "UNDEFINED"); ErrorResult(value) wraps a value delivered as an error
 * result.
 */
class ErrorResult private constructor(@JvmField val kind: Int, @JvmField val name: String?, @JvmField val value: Any?) {
    constructor(kind: Int, name: String) : this(kind, name, null)

    constructor(value: Any?) : this(0, null, value)

    override fun toString(): String = if (name != null) "<$name>" else "ErrorResult($value)"
}
