/*
 * Wraps one MutatorMutex per instance. runLocked runs the block at default priority, so a second
 * call on the same mutex cancels a block that is still running. It returns to the Java caller
 * whatever mutate returns.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The mutex an Animatable runs its animations under (Compose's MutatorMutex): a new animation
 * cancels the running one.
 */
public final class AnimationMutex {
    public final MutatorMutex mutex = new MutatorMutex();

    /** Runs block (a suspend () -> R) under mutex at default priority. */
    public static Object runLocked(AnimationMutex mutex, Function1 block, Continuation continuation) {
        return mutex.mutex.mutate(MutatePriority.Default, block, continuation);
    }
}
