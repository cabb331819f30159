/*
 * Animator listener for a snackbar, where mode picks what happens. At the start of an animation,
 * mode 1 fades the content layout's Q and R in, mode 2 fades them out, and other modes do nothing
 * extra. At the end, modes 0 and 2 report the snackbar hidden and every other mode reports it
 * shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimator extends AnimatorListenerAdapter {
    /**
     * Taken from the second argument of the two-argument constructor or the third argument of the
     * three-argument one.
     */
    public final int mode;
    public final SnackbarImpl owner;

    public SnackbarAnimator(SnackbarImpl snackbarImpl, int i) {
        this.mode = i;
        this.owner = snackbarImpl;
    }

    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                SnackbarImpl snackbarImpl = this.owner;
                SnackbarContentLayout snackbarContentLayout = snackbarImpl.contentLayout;
                int i = snackbarImpl.totalDuration;
                // The fade lasts enterDuration and starts after totalDuration minus enterDuration,
                // so it ends with the whole show: with a total of 250 and enter of 150, it waits
                // 100 and runs until 250.
                long max = (long) snackbarImpl.enterDuration;
                // Alpha is reset to 0 first, so the fade always starts from fully transparent.
                snackbarContentLayout.Q.setAlpha(0.0f);
                long j = max;
                TimeInterpolator timeInterpolator = snackbarContentLayout.S;
                ((ViewPropertyAnimator) snackbarContentLayout.Q.animate().alpha(1.0f).setDuration(j).setInterpolator(timeInterpolator)).setStartDelay((long) (i - ((int) max))).start();
                // 0 is View.VISIBLE; an R that is invisible or gone is left untouched.
                if (snackbarContentLayout.R.getVisibility() == 0) {
                    snackbarContentLayout.R.setAlpha(0.0f);
                    ((ViewPropertyAnimator) snackbarContentLayout.R.animate().alpha(1.0f).setDuration(j).setInterpolator(timeInterpolator)).setStartDelay((long) (i - ((int) max))).start();
                    return;
                }
                return;
            case 2:
                SnackbarImpl snackbarImpl2 = this.owner;
                SnackbarContentLayout snackbarContentLayout2 = snackbarImpl2.contentLayout;
                int i2 = snackbarImpl2.exitDuration;
                long j2 = (long) i2;
                // Exit fades start at once from full opacity and last exitDuration, with no delay.
                snackbarContentLayout2.Q.setAlpha(1.0f);
                long j3 = j2;
                TimeInterpolator timeInterpolator2 = snackbarContentLayout2.S;
                ((ViewPropertyAnimator) snackbarContentLayout2.Q.animate().alpha(0.0f).setDuration(j3).setInterpolator(timeInterpolator2)).setStartDelay(0).start();
                if (snackbarContentLayout2.R.getVisibility() == 0) {
                    snackbarContentLayout2.R.setAlpha(1.0f);
                    ((ViewPropertyAnimator) snackbarContentLayout2.R.animate().alpha(0.0f).setDuration(j3).setInterpolator(timeInterpolator2)).setStartDelay(0).start();
                    return;
                }
                return;
            default:
                // Reached by mode 0 and by any mode other than 1 and 2.
                super.onAnimationStart(animator);
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Mode 0 has no start behaviour but still reports the snackbar hidden at the end,
                // like mode 2.
                this.owner.onHidden();
                return;
            case 1:
                this.owner.onShown();
                return;
            case 2:
                this.owner.onHidden();
                return;
            default:
                this.owner.onShown();
                return;
        }
    }

    // The middle argument is ignored; the mode is taken from the last one.
    public SnackbarAnimator(SnackbarImpl snackbarImpl, int i, int i1) {
        this.mode = i1;
        this.owner = snackbarImpl;
    }
}
