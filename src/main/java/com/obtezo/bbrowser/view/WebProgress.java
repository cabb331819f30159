/*
 * Draws a thin progress bar for page loads as a rectangle whose width follows the progress field.
 * setWebProgress is the entry point. The first value below 95 starts a linear trickle from 0
 * towards 95. A value of 95 or more runs the completion animation, which first catches up to 95 if
 * needed, then grows to 100 while fading, then hides and resets the bar. state is 0 at first and
 * after completion, 1 once startAnimation has run and 2 after a final value.
 */
package com.obtezo.bbrowser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;

/**
 * Web浏览器进度条
 */
public class WebProgress extends FrameLayout {

    /**
     * 进度条颜色
     */
    public int color;
    /**
     * 当前进度值
     */
    public float progress = 0;
    /**
     * 宽度
     */
    public int width = 0;

    /**
     * 不同状态
     */
    public int state = 0;

    /**
     * 是否已开始加载
     */
    public boolean started = false;

    /**
     * 进度条绘制
     */
    public Paint paint;
    /**
     * 加载动画
     */
    public Animator animator;

    /**
     * 加载中动画的时长基数
     */
    static public int trickleDuration = 8000;
    /**
     * 完成动画的时长基数
     */
    static public int finishDuration = 450;

    /**
     * 进度条高度
     */
    public int barHeight;

    /**
     * 设置进度,从0至100
     */
    public void setProgress(float newProgress) {

        //Disable fade-out.
        if (state == 0 && newProgress == 100f) {
            // A value of 100 while idle hides the bar at once, with no fade. Otherwise the bar is
            // shown. Values under 95 are ignored because the trickle drives progress. Completion
            // starts unless it is already running.
            setVisibility(View.GONE);
            return;
        }

        //Make it always visible.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (newProgress < 95) return;

        if (state != 2) { //Not completing. To complete and fade out it.
            startAnimation(true);
        }
    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Every progress animator shares this listener, so progress always holds the running
            // animation's value and each frame repaints through dispatchDraw.
            float v = (float) animation.getAnimatedValue();
            progress = v;
            invalidate();
        }
    };
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // This listener is attached only to the completion animation. Cancelling that
            // animation also ends it, so a restart or detach runs this code too, and the bar hides
            // only if it actually reached 100.
            if (state == 2 && progress == 100f) { // >= completing && complete.
                //Do fade out.
                setVisibility(GONE);
                progress = 0f; //Set to initial status, otherwise some error will happen.
                setAlpha(1f);
            }

            state = 0;
        }
    };


    public WebProgress(Context context) {
        this(context, null);
    }

    /**
     * Colours the bar, adds it to the parent, then fixes its height at 8 pixels at the top. Unlike
     * barHeight, this height is not scaled by density.
     */
    public static WebProgress attachTo(FrameLayout parent) {
        WebProgress bar = new WebProgress(parent.getContext());
        bar.setColor(parent.getContext().getResources().getColor(R.color.blue));
        parent.addView(bar);
        FrameLayout.LayoutParams para = (LayoutParams) bar.getLayoutParams();
        para.height = 8;
        para.gravity = Gravity.TOP;

        return bar;
    }

    public WebProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint(context);
    }

    public WebProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        color = Color.parseColor("#2483D9");
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        width = context.getResources().getDisplayMetrics().widthPixels;

        // 3 dp rounded to whole pixels: at density 2.75, 8.25 + 0.5 truncates to 8. This is the
        // height used when measured with AT_MOST.
        barHeight = (int) (3 * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 添加动画
     *
     * @param toComplete 是否要完成(100%)
     */
    public final void startAnimation(boolean toComplete) {
        float p; //Target progress.
        p = toComplete ? 100f : 95f;
        if (animator != null && animator.isStarted()) { //There is a exist animation... ->just cancel it.
            animator.cancel();
        }
        progress = progress == 0 ? 0.00000001f : progress; //Give a start value.
        setAlpha(1f);
        if (!toComplete) { //is loading...
            ValueAnimator anim = ValueAnimator.ofFloat(progress, p);
            float expect = 1f - progress / 100f;
            float factor = 0.05f;
            anim.setInterpolator(new LinearInterpolator());
            // Duration shrinks as progress grows. setWebProgress starts the trickle from 0, giving
            // (1 - 0.05) × 8000 = 7600 ms to go from 0 to 95 at full width.
            anim.setDuration((long) ((expect - factor) * trickleDuration));  //Higher progress costs small time.
            anim.addUpdateListener(updateListener);
            anim.start();
            animator = anim;
        } else { //is completing
            Animator result;
            Animator anim1 = null;
            if (progress < 95) { //If it is < 95, make it move to 95% quickly.
                ValueAnimator anim = ValueAnimator.ofFloat(progress, 95f);
                float expect = 1 - progress / 100f;
                float factor = 0.05f;
                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration((long) ((expect - factor) * finishDuration));
                // This replaces the linear interpolator set above. Example: from 40, the catch-up
                // takes (0.6 - 0.05) × 450 ≈ 247 ms.
                anim.setInterpolator(new DecelerateInterpolator());
                anim.addUpdateListener(updateListener);
                anim1 = anim;
            }
            // The fade (630 ms) and the growth from 95 to 100 (500 ms) run together, so the bar
            // reaches full width while it is still partly visible.
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            anim2.setDuration(630);
            ValueAnimator anim = ValueAnimator.ofFloat(95f, 100f);
            anim.setDuration(500);
            anim.addUpdateListener(updateListener);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    anim2, anim);
            result = set;

            if (anim1 != null) {
                AnimatorSet set2 = new AnimatorSet();
                // When a catch-up exists, it runs first and the fade-and-grow set follows it.
                set2.play(result).after(anim1);
                result = set2;
            }

            result.addListener(animatorListener);
            result.start();
            animator = result;
        }
        // setWebProgress overwrites this with 2 straight after, when the call came from a final
        // value.
        state = 1;//Started
    }

    /**
     * @param color 颜色，int型。如：Color.parseColor("#0078FF");
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(this.color);
    }

    /**
     * @param color 颜色:"#0078FF"
     */
    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setColor(Color.parseColor(color));
    }

    /**
     * 设置进度,从0至100
     *
     * @param pro int型
     */
    public void setProgress(int pro) {
        setProgress(Float.valueOf(pro));
    }

    /**
     * Example sequence: 10 starts the trickle; 40 and 80 only keep the bar visible; 100 starts
     * completion and sets state 2, so further 100s do nothing until the animation ends. Negative
     * values also take the final branch.
     */
    public void setWebProgress(int pro) {
        if (pro >= 0 && pro < 95) {
            if (!started) {
                started = true;
                setVisibility(View.VISIBLE);
                progress = 0f;
                startAnimation(false);
            } else {
                setProgress(pro);
            }
        } else {
            setProgress(pro);
            started = false;
            state = 2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Example: a width of 1080 at progress 50 fills 540 pixels. super is not called, so
        // children added to this layout are not drawn. Drawing here rather than in onDraw works
        // without clearing ViewGroup's will-not-draw flag.
        canvas.drawRect(0, 0, progress / 100f * getWidth(), getHeight(), paint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        // AT_MOST widths are capped at the screen width; EXACTLY and UNSPECIFIED use the spec size
        // as given.
        int width = (widthMode == MeasureSpec.AT_MOST) ? Math.min(widthSize, maxWidth) : widthSize;
        int height = (heightMode == MeasureSpec.AT_MOST) ? this.barHeight : heightSize;

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        int maxW = getContext().getResources().getDisplayMetrics().widthPixels;
        // Both durations are static, so this rescales them for every instance and the latest size
        // change wins. Example: a width of 540 on a 1080 screen gives factor 0.5, which makes 4000
        // ms and 225 ms.
        if (width >= maxW) {
            trickleDuration = 8000;
            finishDuration = 450;
        } else {
            float factor = width / (float) maxW;
            trickleDuration = (int) (8000 * factor);
            finishDuration = (int) (450 * factor);
        }
    }
}
