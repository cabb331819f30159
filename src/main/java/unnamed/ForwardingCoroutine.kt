/*
 * Stores the argument and passes it to target.e, wrapped in a gp3 when mode is 0 and passed as it
 * is otherwise.
 */
package unnamed

class ForwardingCoroutine(val target: y70, val mode: Int) {
    var value: Any? = null

    suspend operator fun invoke(arg: Any?) {
        value = arg
        if (mode == 0) {
            val z1 = gp3(value as c63)
            target.e(z1)
        } else {
            target.e(value as c91)
        }
    }
}
