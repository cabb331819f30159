/*
 * Exposes four shared companion values as static fields plus one suspending helper.
 */
package unnamed

abstract class sj3 {

    companion object {
        @JvmField
        val a = SaverRestoreFunction(4)

        @JvmField
        val b = pj3()

        @JvmField
        val c = fr0(1)

        @JvmField
        val d = qj3()

        @JvmStatic
        suspend fun a(state: gk3, value: Long): dq2 {
            val ref = cb3()
            state.f(jj2.Default, d0(state, value, ref, null, 3))
            // Reads ref.Q after state.f returns; ref was passed into that call.
            return dq2(state.h(ref.Q))
        }
    }
}
