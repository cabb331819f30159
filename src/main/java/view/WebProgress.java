/*
 * Draws a page-loading bar as a rectangle whose width is the share progress/100 of the view, moved
 * by animators. setWebProgress is the entry point. Its first call starts a slow linear trickle
 * toward 95, and later calls below 95 only keep the bar visible. A negative value, or one at or
 * past the settings threshold, runs the finish: a move to 95, then 95 to 100 while fading out.
 * runAnimation reports each animated value to updateListener, and SettingsKeys supply the color,
 * the height and whether the bar is shown at all.
 */
package view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import unnamed.DensityUtil;
import unnamed.ProgressAnimatorListener;
import unnamed.ProgressUpdateListener;
import unnamed.SettingsKeys;

public class WebProgress extends android.widget.FrameLayout {


    /**
     * Both durations are static, so every instance shares them, and onSizeChanged on any instance
     * rescales them for all.
     */
    public static int finishDuration = 450; // 加载完成所需的时间(ms)
    public static int trickleDuration = 8000; // trickle时间(ms)
    public int defaultHeight;
    public int color;
    public int screenWidth;
    public float progress;

    public Animator animator;
    public boolean started;
    public int state; // 0初始，1触发进度，2结束
    public Paint paint;
    public ProgressAnimatorListener animatorListener;
    public ProgressUpdateListener updateListener;
    /**
     * paint is created only here, so initialize must run before drawing or setColor; the
     * constructor does not call it. defaultHeight is the height setting converted from dp to
     * pixels.
     */
    public final void initialize(Context context) {
        this.paint = new Paint();
        this.color = Color.parseColor((String) SettingsKeys.webPageProgressbarColor1.get());
        paint.setAntiAlias(true);
        paint.setColor(this.color);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        defaultHeight = DensityUtil.dpToPx((Integer) SettingsKeys.webPageProgressbarHeight.get());
        if ((Boolean) SettingsKeys.closeWebPageProgressbar.get()) {
            this.setVisibility(View.GONE);
        }
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * complete false starts the trickle and complete true runs the finish. A running animator is
     * cancelled first, so two animations never feed the bar at once.
     */
    public final void runAnimation(boolean complete) {
        final ProgressUpdateListener updateListener = this.updateListener;
        float finish = 100;
        float targetWidth;
        if (complete) {
            targetWidth = finish;
        } else {
            targetWidth = 95f;
        }

        final Animator cur = animator;
        if (cur != null) {
            if (cur.isStarted()) {
                cur.cancel();
            }
        }

        if (progress == 0f) {
            progress = 0.00000001f;
        }
        // Opacity is reset because a previous finish leaves the view faded to alpha 0.
        this.setAlpha(1.0f);
        float remainProgress = progress;

        if (!complete) {
            ValueAnimator animator = (ValueAnimator) ValueAnimator.ofFloat(new float[]{remainProgress, targetWidth});
            // Duration scales with what remains. From progress 0 the scale is about 0.95, so 8000
            // ms gives 7600 ms; from 40 it is 0.55, giving 4400 ms.
            float remainScale = 1.0F - progress / finish - 0.05F;
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration((long) ((float) trickleDuration * remainScale));
            animator.addUpdateListener(updateListener);
            animator.start();
            this.animator = ((Animator) animator);
        } else {
            ValueAnimator toNinety = null;
            // From below 95, the bar first catches up to 95 over finishDuration times the same
            // scale; at progress 50 that is 450 × 0.45 = 202 ms. At 95 or above, this step is
            // skipped.
            if (remainProgress < 95) {
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{remainProgress, 95f});
                float finishScale = 1.0F - progress / finish - 0.05F;
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration((long) ((float) finishDuration * finishScale));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(updateListener);
                toNinety = animator;
            }
            // The fade (630 ms) and the move from 95 to 100 (500 ms) run together, after the
            // catch-up step when there is one; animatorListener goes on the outermost set.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.0f});
            alpha.setDuration(630);
            ValueAnimator toFinish = ValueAnimator.ofFloat(new float[]{95f, 100f});
            toFinish.setDuration(500);
            toFinish.addUpdateListener(updateListener);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(alpha, toFinish);
            AnimatorSet set2 = set;
            if (toNinety != null) {
                AnimatorSet set3 = new AnimatorSet();
                set3.play(set).after(toNinety);
                set2 = set3;
            }
            set2.addListener(animatorListener);
            set2.start();
            animator = (Animator) set2;
        }
        state = 1;
    }


    @Override
    public final void dispatchDraw(Canvas canvas) {
        // For example, progress 50 on a 1080 px view gives a bar from 0 to 540 px at full view
        // height.
        float progressWidth = progress / 100f * (float) getWidth();
        canvas.drawRect(0f, 0f, progressWidth, getHeight(), paint);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final Animator cur = animator;
        // Only a started animator is cancelled and cleared, so nothing keeps animating after
        // detachment; an unstarted one stays referenced.
        if (cur != null) {
            if (cur.isStarted()) {
                cur.cancel();
                animator = null;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int wantWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int wantHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // EXACTLY and UNSPECIFIED take the given size. AT_MOST caps the width at the screen width
        // and uses defaultHeight, so a wrap_content height gives the configured bar height.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                width = wantWidth;
                break;
            default:
                width = Math.min(wantWidth, getContext().getResources().getDisplayMetrics().widthPixels);
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                height = wantHeight;
                break;
            default:
                height = defaultHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A bar narrower than the screen gets both durations scaled by that ratio: 540 px on a
        // 1080 px screen halves them to 4000 and 225 ms, while full width restores 8000 and 450.
        screenWidth = getMeasuredWidth();
        final int res = getContext().getResources().getDisplayMetrics().widthPixels;
        final int curScreenWidth = screenWidth;
        if (curScreenWidth < res) { // 小于手机屏幕
            trickleDuration = (int) (8000f * ((float) curScreenWidth / (float) res));
            finishDuration = (int) (450f * ((float) curScreenWidth / (float) res));
        } else {
            trickleDuration = 8000;
            finishDuration = 450;
        }
    }


    /**
     * 设置颜色
     */
    public void setColor(int color) {
        this.color =  color;
        paint.setColor(color);
    }

    public void setColor(String color) {
       setColor(Color.parseColor(color));
    }

    public void setProgress(float progress) {
        // A value of 100 before anything has started (state 0) just hides the bar; otherwise a
        // hidden bar is shown again.
        if (state == 0 && progress == 100) {
            setVisibility(GONE);
            return;
        } else if (getVisibility() == GONE){
            setVisibility(VISIBLE);
        }

        // The argument is never stored in progress, and values below 95 have no further effect.
        if (progress < 95) {
            return;
        }

        // 结束动画，加载完成
        if (state != 2) {
            // State 2 marks a finish that has already run, so a repeated value of 95 or more does
            // not restart it.
            runAnimation(true);
        }
    }

    public void setProgress(int p) {
        setProgress((float) p);
    }

    @Override
    public void setVisibility(int visibility) {
       // With the close setting on, every request becomes GONE, whatever value is passed.
       if ((Boolean) SettingsKeys.closeWebPageProgressbar.get()) {
           super.setVisibility(View.GONE);
       } else {
           super.setVisibility(visibility);
       }
    }

    public void setWebProgress(int paramInt) {
        // 进度达到设定值，结束
        if (paramInt < 0 || paramInt >= (Integer) SettingsKeys.advanceCloseWebPageProgressBar.get()) {
            // setProgress(100) runs the finish unless nothing has started yet; started is then
            // cleared so that the next in-range value begins a new cycle.
            setProgress(100);
            started = false;
            state = 2;
            return;
        }

        // The first in-range value of a cycle only starts the trickle from 0; its own number is
        // not used. For example, 10 starts the trickle, 60 then reaches setProgress and changes
        // nothing, and a value at the threshold runs the finish.
        if (!started) {
            started = true;
            setVisibility(View.VISIBLE);
            this.progress = 0;
            runAnimation(false);
            return;
        }

        setProgress(paramInt);
    }
}
