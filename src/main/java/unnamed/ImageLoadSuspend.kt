/*
 * Runs one of two suspend blocks, chosen by variant. Variant 0 awaits frame after frame on the
 * frame clock of savedContext for as long as a ScopeProvider's coroutine context stays active.
 * Variant 1 decodes a ReadableFileHandle's body into a bitmap and passes it to
 * ImageShareHelper.shareBitmap. invoke gets a fresh instance from create, which puts the argument
 * in spilledValue, and starts it with invokeSuspend(Unit). label is 0 on a fresh start and 1 when
 * resuming after a suspension; any other value is an error.
 */
package unnamed

import android.graphics.BitmapFactory

class ImageLoadSuspend(
    arity: Int,
    completion: Continuation?,
    @JvmField val variant: Int) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    
    @JvmField var label = 0
    @JvmField var spilledValue: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = value as ScopeProvider
                return (create(completion as Continuation, scope) as ImageLoadSuspend).invokeSuspend(Unit)
            }
            else -> {
                val source = value as ReadableFileHandle
                return (create(completion as Continuation, source) as ImageLoadSuspend).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The template passes on only its variant, with arity 2; its own label and spilledValue are
     * not copied.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        when (variant) {
            0 -> {
                val next = ImageLoadSuspend(2, completion, 0)
                next.spilledValue = value
                return next
            }
            else -> {
                val next = ImageLoadSuspend(2, completion, 1)
                next.spilledValue = value
                return next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                val nk: ScopeProvider
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 takes the scope back from spilledValue, where it was
                    // saved before the wait, and re-enters the loop.
                    nk = spilledValue as ScopeProvider
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    nk = spilledValue as ScopeProvider
                }
                // Waits for frames for as long as the scope stays active
                while (Dispatcher.isActive(nk.getCoroutineContext())) {
                    val nv = Function1Impl(7)
                    spilledValue = nk
                    label = 1
                    val fk = savedContext
                    // A frame that arrives without suspending just sends the loop back to its
                    // isActive check; once the context is inactive the method returns Unit.
                    if (CoroutineScopeUtil.frameClockOf(fk).awaitFrame(nv, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            else -> {
                val rd = spilledValue as ReadableFileHandle?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val bitmap =
                        BitmapFactory.decodeStream(rd!!.body().byteStream());
                    // The handle is dropped before the share call because a resume at label 1 only
                    // checks result and returns Unit.
                    spilledValue = null
                    label = 1
                    if (ImageShareHelper.shareBitmap(bitmap, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
