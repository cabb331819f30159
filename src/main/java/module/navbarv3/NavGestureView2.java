/*
 * Wraps the toolbar view and turns drags over it into swipe actions. During a drag, the first
 * dominant axis locks the gesture: horizontal moves shift the toolbar by deltaX, capped at 200dp,
 * and vertical moves fade and slide in an icon with a hint, vibrating once past 106dp. On release
 * or cancel, a distance beyond 106dp picks one of the four swipe suppliers and posts it, and then
 * the toolbar and icon animate back over 150ms. deltaX and deltaY are read and reset here but not
 * otherwise written in this class, and the enable supplier must be set before any touch arrives,
 * or getEnable throws.
 */
package module.navbarv3;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.IconViewHolder;
import unnamed.ImageLoader;
import unnamed.CacheHolder;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTargets;
import unnamed.NavBarItem;
import unnamed.MultiTaskRunnable;
import unnamed.MultiTaskRunner2;
import unnamed.BrowserTab;
import kotlin.ranges.RangesKt;
import unnamed.StringFormat;
import unnamed.StringHolder;
import unnamed.StringUtils;
import unnamed.Supplier2;
import unnamed.SwipeGestureListener;
import unnamed.TaskRunner3;

import view.Column;
import view.M3Img;

public final class NavGestureView2 extends FrameLayout {
    public static final int ZERO;

    /**
     * Built on first use by MultiTaskRunnable case 24 with the context and this view; holds the
     * icon, the hint text and the root column.
     */
    public final Lazy iconBindingLazy;
    public final float maxTranslatePx;
    public final float thresholdPx;

    static {
        ZERO = 0;
    }

    public NavGestureView2(Context context) {
        super(context);
        MultiTaskRunnable m = new MultiTaskRunnable(24, context, this);
        iconBindingLazy = LazyKt.lazy(m::get);

        MultiTaskRunner2 a = new MultiTaskRunner2(14, this);
        iconViewLazy = LazyKt.lazy(a::get);

        // 106dp and 200dp in pixels: at density 2 these are 212px and 400px, the figures used in
        // the examples below.
        thresholdPx = 106 * Resources.getSystem().getDisplayMetrics().density;
        maxTranslatePx = 200 * Resources.getSystem().getDisplayMetrics().density;

        // -1 means no axis chosen yet; 0 is horizontal and 1 is vertical, and the value holds
        // until release or cancel resets it.
        swipeDirection = -1;

        // The listener receives this view; each touch passes through the detector before this
        // class's own handling.
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(0, this));
        setClipChildren(false);
    }

    public int swipeDirection;

    /**
     * Supplies the current NavBarItem config; when it is null, shouldTriggerSwipe returns false
     * and getNavBarLocation3 returns -1.
     */
    public Supplier2 cfg;
    public Supplier2 onSwipeRight;
    public Supplier2 onSwipeUp;
    public Supplier2 onSwipeDown;
    public Supplier2 onSwipeLeft;

    /**
     * The icon view that fades in during vertical drags, built lazily by MultiTaskRunner2 case 14.
     */
    public final Lazy iconViewLazy;
    public Supplier2 scrollYItemSupplier;


    public final GestureDetector gestureDetector;

    /**
     * Required: getEnable throws while this is null, and both touch handlers call getEnable.
     */
    public Supplier2 enableCheck;

    public float deltaX;
    public float deltaY;
    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent; the reference point for vertical
     * direction checks.
     */
    public float clickY;

    public View toolbarView;

    /**
     * Limits vibration to one per gesture; cleared on release or cancel.
     */
    public boolean vibrated;

    public static Column getIconRoot(NavGestureView2 view) {
        return view.getIconVb().root;
    }

    /** The icon column of the view (getIconRoot). */
    public static Column iconColumnOf(NavGestureView2 view) {
        return getIconRoot(view);
    }

    private final IconViewHolder getIconVb() {
        return (IconViewHolder) iconBindingLazy.getValue();
    }

    private final View getIconView() {
        Object a = iconViewLazy.getValue();
        // getClass throws NullPointerException if the lazy value is null, so callers never receive
        // null.
        a.getClass();
        return (View) a;
    }

    // Shows the hint text and icon of the item bound to the vertical swipe
    public final void bindIcon(IconViewHolder holder) {
        Supplier2 supplier = scrollYItemSupplier;
        BrowserTab item;
        if (supplier != null) {
            item = (BrowserTab) supplier.get();
        } else {
            item = null;
        }
        TextView text = holder.text;
        M3Img icon = holder.icon;
        text.setText(item != null ? item.swipeHint : "");
        Integer iconRes;
        // The icon is requested through the shared ImageLoader with the resource id as data; it is
        // hidden (8 is GONE) when there is no item or no icon.
        if (item != null && (iconRes = item.swipeIcon) != null) {
            ImageLoader loader = CacheHolder.getInstance(icon.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(icon.getContext());
            builder.data = iconRes;
            ImageTargets.into(builder, icon);
            loader.enqueue(builder.build());
            icon.setVisibility(0);
        } else {
            icon.setVisibility(8);
        }
        // The icon starts invisible; onTouchEvent raises its alpha as the drag grows.
        holder.root.setAlpha(0.0F);
    }

    // A vertical swipe counts only away from the bar's edge and when an action is set for it
    public final boolean shouldTriggerSwipe(MotionEvent event) {
        Supplier2 supplier = this.cfg;
        if (supplier != null) {
            NavBarItem item = (NavBarItem) supplier.get();
            if (item != null && (item.st != null || item.sb != null)) {
                Integer location = item.location;
                // Location 0 needs the pointer at or below clickY and sb set; location 1 needs it
                // at or above clickY and st set; any other location gives false. Example: location
                // 0, down at y=40, now at y=90 with sb set returns true; at y=10 it returns false.
                if (location == null || location.intValue() != 0 || !(event.getY() >= clickY) || item.sb == null) {
                    Integer location1 = item.location;
                    if (location1 == null || location1.intValue() != 1 || !(event.getY() <= clickY) || item.st == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final void refreshIcon() {
        bindIcon(getIconVb());
    }

    public final float getClickY() {
        return clickY;
    }

    public final void setClickY(float f) {
        this.clickY = f;
    }

    public final int getNavBarLocation3() {
        Supplier2 supplier = this.cfg;
        if (supplier != null) {
            NavBarItem item = (NavBarItem) supplier.get();
            if (item != null) {
                Integer location = item.location;
                if (location != null) {
                    return location;
                }
            }
        }
        // -1 stands for no config or no location.
        return -1;
    }

    public final void setToolbar(View e) {
        // Null check: throws before anything is stored.
        e.getClass();
        this.toolbarView = e;
        Object parent = e.getParent();
        View view = toolbarView;
        // Adding is skipped when this view is already the parent; a view that still has another
        // parent would make addView throw IllegalStateException.
        boolean sameObject = StringUtils.isSameObject(parent, this);
        if (sameObject) {
            return;
        }
        addView(view);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running toolbar and icon animations, leaving each at its current value.
        View view = toolbarView;
        if (view != null) {
            ViewPropertyAnimator animate = view.animate();
            if (animate != null) {
                animate.cancel();
            }
        }
        ViewPropertyAnimator animate2 = getIconView().animate();
        if (animate2 != null) {
            animate2.cancel();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        int actionMasked = motionEvent.getAction();
        // 0 is ACTION_DOWN; clickY is recorded before the enable check, so it stays current even
        // while swiping is disabled.
        if (actionMasked == 0) {
            clickY = motionEvent.getY();
        }

        boolean a = (boolean) getEnable().get();
        if (!a) {
            return false;
        }

        ViewParent p = getParent();
        // Asks ancestors not to intercept, so a scrolling parent cannot take over the gesture.
        p.requestDisallowInterceptTouchEvent(true);

        // The gesture is taken from the children only when the detector reports that it handled
        // the event.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();

        boolean a = (boolean) getEnable().get();
        if (!a) {
            return false;
        }

        ViewParent p = getParent();
        p.requestDisallowInterceptTouchEvent(true);

        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        float thresholdPx = this.thresholdPx;

        // 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL; UP and CANCEL fall through to
        // the reset below, and any other action returns true with no change.
        if (action != 1) {
            if (action == 2) {
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);

                boolean b = false;
                // Ties go to the vertical branch, since only a strictly larger |deltaX| counts as
                // horizontal.
                if (absX > absY) {
                    b = true;
                }
                if (b) {
                    int i2 = swipeDirection;
                    // The first horizontal move locks the gesture horizontal; a gesture already
                    // locked vertical ignores horizontal moves.
                    if (i2 == -1) {
                        swipeDirection = 0;
                    } else if (i2 == 1) {
                        return true;
                    }
                    View view = toolbarView;
                    if (view != null) {
                        float a3 = deltaX;
                        // Clamp example at density 2: a deltaX of 500px is cut to 400px, while
                        // -150px passes unchanged.
                        a3 = RangesKt.coerceIn(a3, -maxTranslatePx, maxTranslatePx);
                        view.setTranslationX(a3);
                        return true;
                    }
                    return true;
                }


                int i3 = swipeDirection;
                // Mirror of the horizontal lock: a gesture locked horizontal ignores vertical
                // moves.
                if (i3 == -1) {
                    swipeDirection = 1;
                } else if (i3 == 0) {
                    return true;
                }


                boolean a2 = shouldTriggerSwipe(event);

                if (a2) {
                    View iconView = getIconView();

                    if (iconView != null) {
                        // Alpha grows linearly and reaches 1 at the threshold: with thresholdPx
                        // 212, a deltaY of -106 gives alpha 0.5 and translationY -53, half the
                        // drag distance.
                        float a1 = Math.abs(deltaY) / thresholdPx;
                        a1 = RangesKt.coerceIn(a1, 0.0f, 1.0f);
                        iconView.setAlpha(a1);
                    }


                    View iconView2 = getIconView();
                    if (iconView2 != null) {
                        iconView2.setTranslationY(deltaY / 2);
                    }
                    if (Math.abs(deltaY) > thresholdPx && !vibrated) {


                        Vibrator vibrator;
                        // API 31 and later reach the default vibrator through VibratorManager;
                        // older versions get the vibrator service directly.
                        if (Build.VERSION.SDK_INT >= 31) {
                            Object systemService = AppContext.getApplication().getSystemService("vibrator_manager");
                            VibratorManager vibratorManager = (VibratorManager) systemService;
                            vibrator = vibratorManager.getDefaultVibrator();
                        } else {
                            Object a4 = StringFormat
                                    .getService("vibrator");
                            vibrator = (Vibrator) a4;
                        }
                        vibrator.getClass();
                        // A 50ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                        vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                        vibrated = true;
                        return true;
                    }

                }


                return true;
            }
            if (action != 3) {
                return true;
            }
        }

        // Reached for both ACTION_UP and ACTION_CANCEL, so a cancelled drag past the threshold can
        // still post an action.
        swipeDirection = -1;

        vibrated = false;

        boolean attached = isAttachedToWindow();
        // When detached, the deltas are not cleared and no action or animation runs.
        if (attached) {

            StringHolder holder = new StringHolder();
            NavBarItem item;
            Supplier2 supplier2 = cfg;
            if (supplier2 != null) {
                item = (NavBarItem) supplier2.get();
            } else {
                item = null;
            }


            // Both branches need the distance past thresholdPx and a strictly dominant axis, so at
            // most one of them sets holder.value. Example: deltaX 250, deltaY 30 with threshold
            // 212 picks onSwipeRight.
            if (Math.abs(deltaX) > thresholdPx) {
                boolean a1 = Math.abs(deltaX) > Math.abs(deltaY);
                if (a1) {
                    boolean a2 = deltaX > 0.0f;
                    Supplier2 action1;
                    if (a2) {
                        action1 = this.onSwipeRight;
                    } else {
                        action1 = this.onSwipeLeft;
                    }
                    holder.value = action1;

                }
            }

            if (Math.abs(deltaY) > thresholdPx) {
                boolean a2 = Math.abs(deltaY) > Math.abs(deltaX);
                if (a2) {
                    // A vertical action also needs shouldTriggerSwipe; otherwise holder.value
                    // keeps its earlier value.
                    boolean action2 = shouldTriggerSwipe(event);
                    if (action2) {
                        boolean a1 = deltaY < 0.0f;
                        Supplier2 swipeAction;
                        if (a1) {
                            swipeAction = this.onSwipeUp;
                        } else {
                            swipeAction = this.onSwipeDown;
                        }
                        holder.value = swipeAction;
                    }
                }
            }

            Object a1 = holder.value;
            if (a1 != null) {
                // The chosen supplier runs later from the message queue through TaskRunner3 with
                // the holder, not inside this touch callback.
                post(new TaskRunner3(14, holder));
            }
            View view = toolbarView;


            if (view != null) {
                ViewPropertyAnimator animate = view.animate();
                if (animate != null) {
                    // The toolbar returns to its resting X position over 150ms.
                    ViewPropertyAnimator translationX = animate.translationX(0.0f);
                    if (translationX != null) {
                        ViewPropertyAnimator duration = translationX.setDuration(150L);
                        if (duration != null) {
                            duration.start();
                        }
                    }
                }
            }


            // The icon fades out and slides back only when the config has st or sb, the same
            // condition shouldTriggerSwipe needs before it shows the icon.
            if ((item != null ? item.st : null) != null || (item != null ? item.sb : null) != null) {
                View iconView5 = getIconView();
                if (iconView5 != null) {
                    ViewPropertyAnimator animate2 = iconView5.animate();
                    if (animate2 != null) {
                        ViewPropertyAnimator alpha = animate2.alpha(0.0f);
                        if (alpha != null) {
                            ViewPropertyAnimator translationY = alpha.translationY(0.0f);
                            if (translationY != null) {
                                ViewPropertyAnimator duration2 = translationY.setDuration(150L);
                                if (duration2 != null) {
                                    duration2.start();
                                }
                            }
                        }
                    }
                }
            }
            // Reset last, after the action choice above has read them.
            deltaX = 0.0f;
            deltaY = 0.0f;
            return true;
        }
        return true;
    }


    public final Supplier2 getCfg3() {
        return cfg;
    }

    public final void setCfg3(Supplier2 e) {
        this.cfg = e;
    }

    public final Supplier2 getScrollYNavBarItemEnum3() {
        return scrollYItemSupplier;
    }

    public final void setScrollYNavBarItemEnum3(Supplier2 e) {
        this.scrollYItemSupplier = e;
    }

    /**
     * Throws through StringUtils.throwUninitialized when setEnable has not been called yet.
     */
    public final Supplier2 getEnable() {
        Supplier2 e = enableCheck;
        if (e == null) {
            StringUtils.throwUninitialized("enable");
            throw null;
        }
        return e;
    }

    /**
     * Rejects null with getClass, so once set, the enable supplier is never null.
     */
    public final void setEnable(Supplier2 e) {
        e.getClass();
        this.enableCheck = e;
    }

    public final Supplier2 getOnSwipeRight() {
        return this.onSwipeRight;
    }

    public final void setOnSwipeRight(Supplier2 e) {
        this.onSwipeRight = e;
    }

    public final Supplier2 getOnSwipeDown() {
        return onSwipeDown;
    }

    public final void setOnSwipeDown(Supplier2 e) {
        this.onSwipeDown = e;
    }

    public final Supplier2 getOnSwipeLeft() {
        return this.onSwipeLeft;
    }

    public final void setOnSwipeLeft(Supplier2 e) {
        this.onSwipeLeft = e;
    }

    public final Supplier2 getOnSwipeUp() {
        return onSwipeUp;
    }

    public final void setOnSwipeUp(Supplier2 e) {
        this.onSwipeUp = e;
    }
}
