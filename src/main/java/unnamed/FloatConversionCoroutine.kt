/*
 * Runs one of three suspend actions chosen by mode, which the public constructors fix. Modes 0 and
 * 1 pass the stored value and a third argument to ae.c for the j0 or i0 field of a y94. Mode 2
 * stores its Number argument, calls a function looked up from an af0 with the value packed into a
 * dq2, and returns the low 32 bits of the result as a Float.
 */
package unnamed

class FloatConversionCoroutine private constructor(val target: Any, var value: Float, val mode: Int) {

    constructor(owner: y94, value: Float, mode: Int) : this(owner as Any, value, mode)

    constructor(node: af0) : this(node, 0f, 2)

    suspend operator fun invoke(arg: Any?): Any {
        return when (mode) {
            0 -> {
                val s = target as y94
                s.j0?.let { animatable ->
                    val roundingMode = if (s.h0) { i44.f } else { s.g0 }
                    ae.c(animatable, value, roundingMode)
                }
                Unit
            }

            1 -> {
                val s = target as y94
                s.i0?.let { animatable ->
                    val roundingMode = if (s.h0) { i44.f } else { s.g0 }
                    ae.c(animatable, value, roundingMode)
                }
                Unit
            }

            else -> {
                // A non-Number arg fails this cast.
                value = (arg as Number).toFloat()
                val s = target as af0
                val f = s.a.d.Q.g(ko3.e) as (suspend (dq2) -> dq2)? ?: throw t10.j("Required value was null.")
                val y = s.a.d.c(to3.v) as yi3
                // x = 0 in the high 32 bits, the value in the low 32 bits
                val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                val result = f(dq2(packed))
                // Only the low 32 bits of the result are read back, matching the slot the value
                // was packed into.
                Float.fromBits((result.a and 0xffffffffL).toInt())
            }
        }
    }
}
