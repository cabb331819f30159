/*
 * Holds the owner and key captured when the effect ran, and acts on them only when Compose calls
 * dispose.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of a DisposableEffect, by kind. Kind 2: a key of a MemoizedProvider left the
 * composition, so it goes back into the provider's slots (keys whose saved state performSave
 * prunes).
 */
public final class SlotRemoval implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object key;

    public SlotRemoval(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void dispose() {
        // Whatever kind holds, the same branch runs, so owner must be a MemoizedProvider or the
        // cast throws ClassCastException.
        switch (this.kind) {
            default:
                ((MemoizedProvider) this.owner).slots.add(this.key);
                break;
        }
    }
}
