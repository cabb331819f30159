/*
 * Holds the small values that ShareFileCoroutine's kinds pass around: a queue holder, a timed
 * event, a marker-or-error wrapper and a shared spring spec. It also has a bridge that turns the
 * continuation-taking AnimatedValueState.animateTo into a suspend call.
 */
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

    /**
     * A marker prints its name in angle brackets, so kind 5 with "UNDEFINED" gives <UNDEFINED>; a
     * wrapped value prints through its own toString, so a null value gives ErrorResult(null).
     */
    override fun toString(): String = if (name != null) "<$name>" else "ErrorResult($value)"
}

/**
 * The magnifier's offset animation (ShareFileCoroutine kind 1, Compose's MagnifierSpringSpec): a
 * spring (damping 1, stiffness 1500) that stops within 0.01 px of the target.
 */
object UnspecifiedOffset {
    @JvmField
    val defaultSpec: AnimSpec = DefaultSpring(PackedOffset(PackedOffset.of(0.01f, 0.01f))).spec
}

/** Animates the state to target with spec (Animatable.animateTo) and returns when it ends. */
suspend fun AnimatedValueState.animateTo(target: Any?, spec: AnimSpec): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { AnimatedValueState.animateTo(this, target, spec, it) }
