/*
 * An effect result whose dispose does nothing, for effects that leave no state to undo when they
 * leave the composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The result of an effect that has nothing to undo when it leaves (kind 1). */
public final class DisposeResult implements DisposableEffectResult {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
