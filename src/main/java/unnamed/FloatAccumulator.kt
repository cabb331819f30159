/*
 * Adds each float, after the transformer converts it, to a running total.
 */
package unnamed

class FloatAccumulator(val index: Int, val transformer: FloatConversionCoroutine) {
    var total: Float = 0f

    suspend fun accumulate(f: Float) {
        total += transformer.invoke(f) as Float
    }
}
