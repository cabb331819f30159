/*
 * Applies a stored visibility value to a target view when an animation or transition finishes, and
 * keeps the parent's layout suppressed while it runs. It listens both as an Animator listener and
 * through the ye4 callbacks. A cancel only sets a flag; later callbacks then skip the visibility
 * change but still update suppression.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityTransitionListener extends AnimatorListenerAdapter implements ye4 {
    public boolean cancelled;
    public final View target;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean suppressAllowed;
    public boolean layoutSuppressed;

    public VisibilityTransitionListener(View target, int hide) {
        super();
        this.cancelled = false;
        this.target = target;
        this.visibility = hide;
        this.parent = (ViewGroup) target.getParent();
        this.suppressAllowed = true;
        // The parent is read once and suppressed from construction on, so suppression is active
        // before any callback arrives.
        this.setLayoutSuppressed(true);
    }

    @Override
    public final void a(af4 transition) {
        transition.B(this);
    }

    @Override
    public final void d(af4 transition) {
    }

    @Override
    public final void b() {
        // b lifts suppression and applies the stored visibility, while c restores suppression and
        // applies 0; both skip the visibility step after a cancel.
        this.setLayoutSuppressed(false);
        if(!this.cancelled) {
            yn4.b(this.target, this.visibility);
        }
    }

    @Override
    public final void c() {
        this.setLayoutSuppressed(true);
        if(!this.cancelled) {
            yn4.b(this.target, 0);
        }
    }

    @Override
    public final void e(af4 transition) {
    }

    public final void setLayoutSuppressed(boolean suppress) {
        // xu3.j is called only when the state changes and a parent exists. With no parent the flag
        // keeps its old value, so a later call tries again.
        if(this.suppressAllowed) {
            if(this.layoutSuppressed != suppress) {
                ViewGroup viewgroup = this.parent;
                if(viewgroup == null) {
                }
                else {
                    this.layoutSuppressed = suppress;
                    xu3.j(viewgroup, suppress);
                }
            }
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationCancel(Animator arg1) {
        this.cancelled = true;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.onAnimationEnd(animator, false);
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reverse end changes nothing. A forward end applies the visibility and invalidates the
        // parent unless cancelled, and it always lifts suppression.
        if(!isReverse) {
            if(!this.cancelled) {
                yn4.b(this.target, this.visibility);
                View parent = this.parent;
                if(parent != null) {
                    parent.invalidate();
                }
            }
            this.setLayoutSuppressed(false);
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationRepeat(Animator arg1) {
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator arg1) {
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        // At a reverse start the view gets 0 and the parent is invalidated, even after a cancel.
        if(isReverse) {
            yn4.b(this.target, 0);
            View parent = this.parent;
            if(parent != null) {
                parent.invalidate();
            }
        }
    }

}
