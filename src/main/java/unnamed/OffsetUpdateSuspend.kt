/*
 * Suspend block that packs offsetX and offsetY into one Long and hands it, with host.offsetTarget,
 * to OffsetAnimations.applyOffset. It then finishes with Unit, either at once or when resumed at
 * label 1.
 */
package unnamed

class OffsetUpdateSuspend(
    @JvmField val host: Tracker2,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as ScopeProvider
        return (create(completion as Continuation, scope) as OffsetUpdateSuspend).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val x = offsetX
        val y = offsetY
        // The argument is ignored; a new instance gets only host and the two offsets.
        return OffsetUpdateSuspend(host, x, y, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val key = host.offsetTarget
            // Packs both floats into one long, x in the high half
            val value: Long = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 4294967295L)
            label = 1
            val outcome = OffsetAnimations.applyOffset(key, value, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
