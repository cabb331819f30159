/*
 * The undo step run when an effect leaves the composition. kind selects both how target is cast
 * and what is cleared.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of the Compose copies undoes when it leaves the composition, by kind:
 * 6 the lazy layout's prefetch state forgets its prefetch handle provider (target a
 * PipelineHolder); 8 the selection container releases its selection and loses focus (target the
 * TextSelectionManager).
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Kind 6 clears the field c of the PipelineHolder target.
            case 6:
                ((PipelineHolder) this.target).c = null;
                return;
            // Every kind other than 6 lands here and needs target to be a TextSelectionManager.
            // The call comes first, then the Boolean value is set to false.
            default: {
                TextSelectionManager manager = (TextSelectionManager) this.target;
                manager.i();
                manager.i.setValue(Boolean.FALSE);
            }
        }
    }
}
