/*
 * Wraps one repository write in a two-argument suspend lambda: caseIndex 0 calls insert on r with
 * action, and any other index calls update. g makes a fresh copy bound to the continuation through
 * o and starts it with s, whose label tells a first run from a resume.
 */
package unnamed

class ActionSuspendLambda(
    @JvmField val r: ItemRepository,
    @JvmField val action: ItemEntity,
    completion: qj0?,
    @JvmField val caseIndex: Int
) : q34(2, completion), ze1 {

    /**
     * 0 before the write and 1 once it has been issued; any other value on resume leads to r21.q
     * with the message below.
     */
    @JvmField
    var label: Int = 0

    override fun g(value: Any?, continuation: Any?): Any? {
        val index = caseIndex
        val scope = value as nk0?
        val completion = continuation as qj0?
        when (index) {
            0 -> return (o(completion, scope) as ActionSuspendLambda).s(ci4.a)
            else -> return (o(completion, scope) as ActionSuspendLambda).s(ci4.a)
        }
    }

    /**
     * Copies r, action and caseIndex into a new instance for the continuation; the scope argument
     * is not kept.
     */
    override fun o(continuation: qj0?, value: Any?): qj0 {
        when (caseIndex) {
            0 -> {
                val item = action
                return ActionSuspendLambda(r, item, continuation, 0)
            }
            else -> {
                val item = action
                return ActionSuspendLambda(r, item, continuation, 1)
            }
        }
    }

    override fun s(resumed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = label
                var result: Any? = ci4.a
                if (state != 0) {
                    if (state == 1) {
                        jt4.C0(resumed)
                    } else {
                        r21.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    jt4.C0(resumed)
                    label = 1
                    // The write is called without this continuation, so the run returns ci4.a as
                    // soon as insert returns.
                    r.insert(action)
                    val suspended = ok0.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val state = label
                var result: Any? = ci4.a
                if (state != 0) {
                    if (state == 1) {
                        jt4.C0(resumed)
                    } else {
                        r21.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    jt4.C0(resumed)
                    label = 1
                    // Same steps as case 0, with update in place of insert.
                    r.update(action)
                    val suspended = ok0.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
