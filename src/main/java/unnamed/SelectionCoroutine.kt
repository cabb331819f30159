/*
 * Follows one pointer through a gesture. Each pass awaits the Main-stage event and then the
 * Final-stage event, and updates selectedRef and pendingRef. The loop ends when all pointers are
 * up, any change is consumed or out of bounds, classification is 2, or the tracked pointer lifts
 * while no other pointer is pressed.
 */
package unnamed

class SelectionCoroutine(
    private val changedHolder: Ref,
    private val selectedRef: StringHolder,
    private val pendingRef: StringHolder
) {
    suspend fun run(controller: Controller) {
        var finished = false
        while (!finished) {
            val result = controller.awaitEvent(Stage.Main)
            val elements = result.changes
            // Setting finished does not stop this pass; the Final stage is still awaited and the
            // refs are still updated.
            if (elements.all { AnimationKeys.changedToUp(it) }) finished = true
            if (elements.any {
                    it.isConsumed() || AnimationKeys.isOutOfBounds(
                        it,
                        controller.owner.size,
                        controller.extraPadding()
                    )
                }
            ) finished = true
            // Classification 2 ends the gesture and is reported through the holder
            if (result.classification == 2) {
                changedHolder.value = true
                finished = true
            }
            val finalResult = controller.awaitEvent(Stage.Final)
            if (finalResult.changes.any { it.isConsumed() }) finished = true

            // selectedRef must hold a PointerChange; this is the pointer tracked at the start of
            // the pass.
            val selected = selectedRef.value as PointerChange
            if (PointerEvents.isPointerUp(result, selected.id)) {
                // The tracked pointer went up: follow another pressed one if there is any
                val pressed = elements.firstOrNull { it.pressed }
                if (pressed == null) {
                    finished = true
                    // continue goes back to the loop test, which is now false, so run returns.
                    continue
                }
                selectedRef.value = pressed
                pendingRef.value = pressed
            } else {
                // pendingRef is set to the same pointer's change in this event, or to null when
                // that pointer is absent.
                pendingRef.value = elements.firstOrNull { PointerIds.equal(it.id, selected.id) }
            }
        }
    }
}
