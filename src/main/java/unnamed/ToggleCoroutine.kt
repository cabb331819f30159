/*
 * Runs a ToggleBlock through session.runWith, chosen by mode; mode 0 passes force as the run flag,
 * and every other mode shares one branch that passes enabled.
 */
package unnamed

internal suspend fun ToggleCoroutine(mode: Int, session: AppDatabase, enabled: Boolean, force: Boolean, listener: le1): Any {
    return when (mode) {
        0 -> {
            // Applies only when enabled is set and the session is not both loaded and ready.
            val shouldApply = (!session.isLoaded() || !session.isReady()) && enabled
            return session.runWith(force, ToggleBlock(shouldApply, force, session, null, listener, 0))
        }
        1 -> session.runWith(enabled, ToggleBlock(force, enabled, session, null, listener, 1))
        else -> session.runWith(enabled, ToggleBlock(force, enabled, session, null, listener, 1))
    }
}
