/*
 * Forwards every Density member to the wrapped delegate and adds a JobHolder that can be cancelled
 * while active, or awaited.
 */
package unnamed

class DensityCoroutineScope(
    val delegate: Density
) : Density by delegate {

    val jobHolder = JobHolder()

    fun clearJob() {
        if (jobHolder.isActive()) jobHolder.cancel(null)
    }
    fun resetJob() {
        if (jobHolder.isActive()) jobHolder.cancel(null)
    }
    suspend fun runSuspend() {
        jobHolder.await()
    }
}
