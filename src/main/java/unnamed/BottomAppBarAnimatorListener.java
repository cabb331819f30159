/*
 * Clears one of two animator fields on a BottomAppBar when an animation ends, with kind choosing
 * which one. Kind 0 sets M0 to null and any other kind sets N0 to null, so after the end callback
 * that field holds no animator. The start callback only reads V0 and changes no state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in both callbacks: 0 selects M0, every other value selects N0.
     */
    public final int kind;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        this.kind = i;
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (i) {
            case 0:
                int i2 = BottomAppBar.V0;
                // Reading V0 first has no effect on the result; only the null assignment changes
                // the bar.
                bottomAppBar.M0 = null;
                return;
            default:
                int i3 = BottomAppBar.V0;
                bottomAppBar.N0 = null;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                int i = BottomAppBar.V0;
                return;
            default:
                int i2 = BottomAppBar.V0;
                return;
        }
    }
}
