/*
 * Draws a scrollbar thumb in the web view's overlay and fades it in and out. The constructor adds
 * the thumb image to the overlay, attaches touch and click listeners, reads the minimum touch
 * target sizes and schedules the first hide. setState moves between hidden (0), shown with an
 * animation (1) and state 2, which keeps the thumb visible without animating. Both scheduleHide
 * and setState remove the pending hide task first, so these methods never leave two copies of it
 * queued.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroupOverlay;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import com.obtezo.bbrowser.R;

import module.webpage.BasePageWebView;

public final class FastScroller {
    /**
     * Read once from ViewConfiguration when the class is loaded.
     */
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
    public boolean dragging;
    public final BasePageWebView webView;
    public final int touchSlop;
    public final ImageView thumb;
    public AnimatorSet animatorSet;
    /**
     * 0 hidden, 1 shown with an animation, 2 shown; it starts at 0, so an early setState(0) only
     * cancels the pending hide and returns.
     */
    public int state;
    public final int minTouchWidth;
    public final int minTouchHeight;
    public float dragOffset;
    public VelocityTracker velocityTracker;
    public final Rect trackRect = new Rect();
    public final Rect thumbRect = new Rect();
    public long lastActionTime = -1;
    public final TaskRunnable hideRunnable = new TaskRunnable(29, this);
    public boolean visible;

    /**
     * Restarts the one-second countdown to hide the thumb, replacing any countdown already
     * pending.
     */
    public final void scheduleHide() {
        webView.removeCallbacks(hideRunnable);
        webView.postDelayed(hideRunnable, 1000L);
    }

    public FastScroller(BasePageWebView webview) {
        Context context = webview.getContext();
        this.webView = webview;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ImageView imageView = new ImageView(context);
        this.thumb = imageView;
        imageView.setImageResource(R.drawable.scrollbar_drag);
        imageView.setEnabled(true);
        // An exception while attaching the touch listener is swallowed, and construction goes on
        // without that listener.
        try {
            imageView.setOnTouchListener(new ThumbTouchListener(0, this));
        } catch (Exception ignored) {
        }
        imageView.setOnClickListener(new ThumbClickListener(1));
        ViewGroupOverlay overlay = webview.getOverlay();
        overlay.add(imageView);
        // getDimensionPixelOffset converts the dimension to pixels and truncates it to an int.
        this.minTouchWidth = context.getResources().getDimensionPixelOffset(R.dimen.fast_scroller_minimum_width_touch_target);
        this.minTouchHeight = context.getResources().getDimensionPixelOffset(R.dimen.fast_scroller_minimum_height_touch_target);
        scheduleHide();
    }

    public final void setState(int newState) {
        // The pending hide is cancelled even when the state does not change.
        webView.removeCallbacks(hideRunnable);
        if (newState == this.state) return;
        ImageView thumb = this.thumb;

        switch (newState) {
            // Hiding turns the platform vertical scrollbar back on and, over 224 ms, fades the
            // thumb out while sliding it right by its own width; a 40-pixel-wide thumb at
            // translation 0 ends at translation 40.
            case 0:
                this.visible = false;
                webView.setVerticalScrollBarEnabled(true);
                AnimatorSet animatorSet = this.animatorSet;
                // Cancelling the running set stops a show animation from continuing under the hide
                // animation.
                if (animatorSet != null) animatorSet.cancel();
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(thumb, View.ALPHA, 0.0f);
                float measuredWidth = thumb.getWidth();
                float translationX = thumb.getTranslationX();
                ObjectAnimator shrink = ObjectAnimator.ofFloat(thumb, View.TRANSLATION_X, translationX, measuredWidth + translationX);
                this.animatorSet = new AnimatorSet();
                this.animatorSet.setDuration(224);
                this.animatorSet.setInterpolator(new PathInterpolator(0.44f, 0.0f, 0.34f, 1.0f));
                this.animatorSet.playTogether(fadeOut, shrink);
                this.animatorSet.start();
                break;
            // Showing turns off the platform vertical scrollbar, so the thumb is the only scroll
            // indicator drawn.
            case 1:
                this.visible = true;
                this.webView.setVerticalScrollBarEnabled(false);
                animatorSet = this.animatorSet;
                if (animatorSet != null) animatorSet.cancel();
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(thumb, View.ALPHA, 1.0f);
                measuredWidth = thumb.getWidth();
                translationX = thumb.getTranslationX();
                // Slides back from one thumb width to the right to its resting position, fading
                // in over 6 ms.
                ObjectAnimator expand = ObjectAnimator.ofFloat(thumb, View.TRANSLATION_X, measuredWidth, 0.0f);
                this.animatorSet = new AnimatorSet();
                this.animatorSet.setDuration(6);
                this.animatorSet.playTogether(fadeIn, expand);
                this.animatorSet.start();
                break;
            // State 2 marks the thumb visible and stops any running animation, leaving alpha and
            // translation where they were.
            case 2:
                this.visible = true;
                animatorSet = this.animatorSet;
                if (animatorSet != null) animatorSet.cancel();
                break;

        }
        // A value outside 0 to 2 is also stored here, with no animation run.
        this.state = newState;
    }
}
