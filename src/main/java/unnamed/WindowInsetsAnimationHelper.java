/*
 * Walks a view tree depth first, each parent before its children, to deliver window-insets
 * animation events (prepare, start, progress and end) to callbacks attached as view tags. A
 * callback whose dispatchMode is 0 keeps the event away from that view's descendants. Progress
 * dispatch passes the insets returned by each callback down to its children. The class also holds
 * shared interpolators and a helper that skips a view's own insets handling when a listener tag is
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.obtezo.bbrowser.R;

import java.util.List;

public final class WindowInsetsAnimationHelper extends AnimationCallbackBase {
    /**
     * With a first control point at y 1.1, the curve's value passes 1 slightly near its end (about
     * 1.002 at t = 0.9) before finishing at 1.
     */
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1f);
    public static final SpringInterpolator springInterpolator = new SpringInterpolator(0);
    /**
     * A factor of 1.5 makes these ease out and ease in more strongly than the default factor of 1.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public WindowInsetsAnimationHelper(int anInt, Interpolator interpolator1, long i) {
        super(anInt, interpolator1, i);
    }

    public static void dispatchPrepare(View view, InsetsAnimationHolder insetsAnimation) {
        int index = 0;
        AnimationCallback callback = WindowInsetsAnimationHelper.getAnimationCallback(view);
        if(callback != null) {
            callback.onPrepare(insetsAnimation);
            // Mode 0 ends the walk here, so this view's children receive no onPrepare.
            if(callback.dispatchMode == 0) {
                return;
            }
        }

        if(view instanceof ViewGroup) {
            while(index < ((ViewGroup)view).getChildCount()) {
                WindowInsetsAnimationHelper.dispatchPrepare(((ViewGroup)view).getChildAt(index), insetsAnimation);
                ++index;
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimationHolder insetsAnimation, WindowInsetsCompat windowInsetsCompat, boolean stopDispatch) {
        int index = 0;
        AnimationCallback callback = WindowInsetsAnimationHelper.getAnimationCallback(view);
        if(callback != null) {
            // lastInsets is stored on every callback in the tree, even below a mode-0 callback.
            // Only onStart is suppressed once stopDispatch is true.
            callback.lastInsets = windowInsetsCompat;
            if(!stopDispatch) {
                callback.onStart(insetsAnimation);
                // The updated value is passed to all children, so once it is true it stays true
                // for the whole subtree below this view.
                stopDispatch = callback.dispatchMode == 0 ? true : false;
            }
        }

        if(view instanceof ViewGroup) {
            while(index < ((ViewGroup)view).getChildCount()) {
                WindowInsetsAnimationHelper.dispatchStart(((ViewGroup)view).getChildAt(index), insetsAnimation, windowInsetsCompat, stopDispatch);
                ++index;
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        int index = 0;
        AnimationCallback callback = WindowInsetsAnimationHelper.getAnimationCallback(view);
        if(callback != null) {
            // The returned insets replace those passed to the children. For example, a callback
            // that zeroes the bottom inset hides it from every descendant.
            windowInsetsCompat = callback.onProgress(windowInsetsCompat, list);
            if(callback.dispatchMode == 0) {
                return;
            }
        }

        if(view instanceof ViewGroup) {
            while(index < ((ViewGroup)view).getChildCount()) {
                WindowInsetsAnimationHelper.dispatchProgress(((ViewGroup)view).getChildAt(index), windowInsetsCompat, list);
                ++index;
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimationHolder insetsAnimation, Bounds bounds) {
        int index = 0;
        AnimationCallback callback = WindowInsetsAnimationHelper.getAnimationCallback(view);
        if(callback != null) {
            callback.onEnd(insetsAnimation, bounds);
            if(callback.dispatchMode == 0) {
                return;
            }
        }

        if(view instanceof ViewGroup) {
            while(index < ((ViewGroup)view).getChildCount()) {
                WindowInsetsAnimationHelper.dispatchEnd(((ViewGroup)view).getChildAt(index), insetsAnimation, bounds);
                ++index;
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        // When a listener tag is present, the insets are returned unchanged and the view's own
        // onApplyWindowInsets is skipped.
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }

    public static AnimationCallback getAnimationCallback(View view) {
        AnimationCallback callback = null;
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Gives null for a view with no tag or a tag of another type. The dispatch methods treat
        // null as no callback and recurse past the view.
        if((tag instanceof CallbackHolder)) {
            callback = ((CallbackHolder)tag).callback;
        }

        return callback;
    }
}
