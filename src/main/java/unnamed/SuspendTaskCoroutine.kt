/*
 * Runs one of three suspend actions on owner.D0 chosen by mode: modes 0 and 1 use the stored value
 * and ignore their argument, and mode 2 takes the value from a dq2 argument and returns what sj3.a
 * gives back.
 */
package unnamed

class SuspendTaskCoroutine(val owner: yj3, var value: Long, val mode: Int) {

    constructor(owner: yj3) : this(owner, 0L, 2)

    suspend operator fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                owner.D0.f(jj2.UserInput, vj3(value, null))
                Unit
            }
            1 -> {
                owner.D0.b(value, true)
                Unit
            }
            else -> {
                value = (arg as dq2).a
                sj3.a(owner.D0, value)
            }
        }
    }
}
