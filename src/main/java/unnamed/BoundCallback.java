/*
 * Runs one of two PreviewView surface callbacks against the PreviewView held in owner.target. Kind
 * 10 releases the stream state passed as first and returns early. Every other kind asks the view's
 * current preview implementation to redraw.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The callbacks a PreviewView gives its surface request (owner = the PreviewView's surface
 * provider, a TaggedWrapper2): kind 9 the stream's transformation changed (the preview is fitted
 * again), kind 10 the surface is no longer in use (first = the StreamState, which goes IDLE and
 * stops following the camera).
 */
public final class BoundCallback implements Runnable {
    public final TaggedWrapper2 owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public BoundCallback(TaggedWrapper2 owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewView previewView = (PreviewView) this.owner.target;
        if (this.kind == 10) {
            StreamState streamState = (StreamState) this.first;
            // compareAndSet clears the view's stream-state reference only if it still holds this
            // state, so a newer state installed in the meantime is neither cleared nor set idle.
            if (((AtomicReference) previewView.W).compareAndSet(streamState, null)) {
                streamState.update(StreamState.IDLE);
            }
            // clear runs whether or not the swap won, so even a state that was already replaced
            // gets cleared.
            streamState.clear();
            return;
        }
        // With no implementation in R the redraw is simply skipped.
        PreviewImpl implementation = previewView.R;
        if (implementation != null) {
            implementation.redrawPreview();
        }
    }
}
