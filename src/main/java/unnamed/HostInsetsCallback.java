/*
 * Hooks an insets-animation callback onto a view helper's host.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Follows inset animations (the keyboard sliding in or out) on a ViewBackgroundHelper's host
 * view: every frame's insets go through the host's insets listener, so observers see them as
 * they change.
 */
public final class HostInsetsCallback extends WindowInsetsAnimation.Callback {
    public final ViewBackgroundHelper helper;

    public HostInsetsCallback(ViewBackgroundHelper helper) {
        // CONTINUE_ON_SUBTREE keeps the animation callbacks going to the host's child views as
        // well, instead of stopping at this callback.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.helper = helper;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        // Passing each frame's insets to dispatchApplyWindowInsets runs the host's normal insets
        // handling once per frame. The insets are returned unchanged, so child views receive them
        // too.
        this.helper.host.dispatchApplyWindowInsets(insets);
        return insets;
    }
}
