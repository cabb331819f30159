/*
 * Adds edge-swipe history navigation and swipe-driven hiding of the navigation bars to the page
 * WebView. When the page's nav bar is hidden, onTouchEvent first toggles the top bar, bottom bar
 * and web container on a vertical single-finger swipe. It then runs a gesture state machine over
 * down, move and up events. A move decides whether the parent may intercept, whether the page
 * scrolls, or whether a back (left) or forward (right) arrow icon is dragged. Releasing an icon
 * that was pulled almost fully in calls goBack or goForward.
 */
package module.webpage;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import bz.skin.ImageView;

import unnamed.AppSingletonProvider;
import unnamed.BrowserPage;
import kotlin.ranges.RangesKt;
import unnamed.DensityUtil;
import unnamed.SettingsKeys;
import unnamed.ShortcutUtils;
import unnamed.Supplier2;
import unnamed.SystemBarsController;
import unnamed.WebSiteSetting;
import unnamed.TaskDispatcher3;
import unnamed.VbHolder;

public class WebPageWebView extends BasePageWebView {
    /**
     * The furthest an arrow icon can be dragged: 60 dp as pixels, for example 120 px at density 2.
     */
    public static final float slideThreshold = DensityUtil.dpToPx(60.0f);
    /**
     * True while an upward swipe has slid the nav bars out of view; a downward swipe brings them
     * back and clears it.
     */
    public  boolean slidingBack;
    /**
     * All bar animations share one interpolator, because it keeps no per-animation state.
     */
    public  static final  DecelerateInterpolator interpolator = new DecelerateInterpolator();


    /**
     * Each Lazy resolves on its first getValue call, so each provider runs at most once per view.
     */
    public final Lazy leftIconLazy;
    public final Lazy rightIconLazy;
    public final Lazy insetsControllerLazy;
    public final Lazy vbLazy;

    private final ImageView getLeftIcon() {
        return (ImageView) leftIconLazy.getValue();
    }

    private final ImageView getRightIcon() {
        return (ImageView) rightIconLazy.getValue();
    }

    private final SystemBarsController getWindowInsetsControllerCompat(){
        return (SystemBarsController) insetsControllerLazy.getValue();
    }

    /**
     * The x of the previous touch event; an icon moves by the difference between consecutive
     * events.
     */
    public float lastX;
    public int downX;
    public int downY;
    /**
     * 0 means no icon drag, 1 means the back icon is being dragged, and 2 means the forward icon
     * is being dragged; it is reset on down, up, cancel and multi-touch.
     */
    public int slideState;

    /**
     * While this is 0 or 2, horizontal moves are handed to the parent; with any other value this
     * view decides.
     */
    public int wvStatus;

    /**
     * Set from onOverScrolled's clampedX flag when the page cannot scroll further horizontally,
     * and cleared on each down. An icon slide can therefore start only after the page reaches its
     * horizontal edge during the current gesture.
     */
    public boolean overScrolledX;
    /**
     * Once true, the gesture stays a page drag until release and cannot turn into an icon slide.
     */
    public boolean dragging;

    public long lastDownTime;

    public Supplier2 getWebPage;

    /**
     * Raw screen coordinates at touch-down, used only for the nav-bar swipe; they do not shift
     * when the web container is translated.
     */
    public float downRawX;
    public float downRawY;

    /**
     * Reaches two levels up, so the view must have a grandparent. Passing true keeps the ancestors
     * from taking the gesture.
     */
    public final void disallowParentIntercept(boolean b){
        getParent().getParent().requestDisallowInterceptTouchEvent(b);
    }

    public final Supplier2 getGetWebPage(){
        return getWebPage;
    }

    public WebPageWebView(Context context) {
        super(context);
        leftIconLazy = LazyKt.lazy(new AppSingletonProvider(17)::get);
        rightIconLazy = LazyKt.lazy(new AppSingletonProvider(18)::get);
        insetsControllerLazy = LazyKt.lazy(new AppSingletonProvider(19)::get);
        vbLazy = LazyKt.lazy(new TaskDispatcher3(12, this)::get);
    }

    private final VbHolder getVb(){
        return (VbHolder) vbLazy.getValue();
    }
    /**
     * When a page with site settings is available, ShortcutUtils.isFullscreen on those settings
     * decides; otherwise the global slideBack setting decides.
     */
    public final boolean getSlideBack() {
        BrowserPage page ;

       Supplier2 supplier = getGetWebPage();

       WebSiteSetting settings ;

        return   supplier!=null && (page = (BrowserPage)
                supplier.get())!=null && (settings = page.siteSettings)!=null ? ShortcutUtils.isFullscreen(settings) : (Boolean) SettingsKeys.slideBack.get();
    }


    public final int getWvStatus(){
        return wvStatus;
    }
    public final void setGetWebPage(final Supplier2 supplier) {
        getWebPage = supplier;
    }
    public final void setWvStatus(final int value){
        wvStatus = value;
    }

    @Override
    public final void onOverScrolled(int i, int i2, boolean z, boolean z2) {
        super.onOverScrolled(i, i2, z, z2);
        overScrolledX = z;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        // Only single-finger gestures on a page whose nav bar is hidden toggle the bars. This step
        // does not consume the event, which still goes through the handling below.
        if (getWebPage!=null && ((BrowserPage)getWebPage.get()).navBarHidden && ev.getPointerCount() <=1){
                 switch (ev.getAction()){
                     case 0:
                         downRawY = ev.getRawY();
                         downRawX = ev.getRawX();
                         break;
                     // On ACTION_UP or ACTION_CANCEL, a swipe that moved more horizontally than
                     // vertically leaves the bars alone.
                     case 1:
                     case 3:
                         final float deltaY = ev.getRawY()-downRawY;

                         if (Math.abs(deltaY) < Math.abs(ev.getRawX()-downRawX)){
                             break;
                         }

                         // A swipe down of more than 40 px while the bars are hidden brings both
                         // bars back and pushes the content down by the top bar's height. For
                         // example, down at y=500 and up at y=560 gives deltaY 60.
                         if (deltaY > 0f && slidingBack && Math.abs(deltaY) > 40f){
                            getVb().topNav.animate().translationY(0f).setInterpolator(interpolator).start();;
                            getVb().bottomNav.animate().translationY(0.0f).setInterpolator(interpolator).start();
                            getVb().webContainer.animate().translationY(getVb().topNav.getHeight()).setInterpolator(interpolator).start();;
                                       slidingBack = false;
                         }else{
                             // A swipe up of more than 40 px while the bars are shown slides each
                             // bar off by its own height and moves the content to the top.
                             if (deltaY < 0f && !slidingBack && Math.abs(deltaY) > 40f){
                                 getVb().topNav.animate().translationY(-(float)getVb().topNav.getHeight()).setInterpolator(interpolator).start();;
                                 getVb().webContainer.animate().translationY(0.0f).setInterpolator(interpolator).start();;
                                 getVb().bottomNav.animate().translationY(getVb().bottomNav.getHeight()).setInterpolator(interpolator).start();;
                                 slidingBack = true;
                             }
                         }

                         break;
                 }
        }
        // Actions handled: 0 down, 1 up, 2 move, 3 cancel.
        switch (ev.getAction()){
            case 0:
                // Down resets all per-gesture state and claims the gesture until a move decides
                // otherwise.
                lastDownTime = System.currentTimeMillis();
                setClick(true);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                lastX = ev.getX();
                overScrolledX = false;
                dragging = false;
                slideState = 0;
                disallowParentIntercept(true);
                break;
            case 3:
            case 1:
                dragging = false;
                slideState = 0;
                disallowParentIntercept(false);
                // Releasing before the long-press timeout cancels any pending long press.
                if (System.currentTimeMillis()-lastDownTime < ViewConfiguration.getLongPressTimeout()){
                    cancelLongPress();
                }
                if (getSlideBack()){
                    // The back icon rests at minus its width, and any other value means it was
                    // dragged. Releasing within 10 px of 0 goes back: -5 calls goBack, -30 does
                    // not. Either way the icon animates back to rest.
                    if (getLeftIcon().getTranslationX() != -(float)getLeftIcon().getLayoutParams().width){
                        if (getLeftIcon().getTranslationX() > -10f){
                            goBack();
                        }

                        getLeftIcon().animate().translationX(-(float)getLeftIcon().getLayoutParams().width).setDuration(200L).start();
                        return super.onTouchEvent(ev);
                    }

                    // The forward icon rests at plus its width; releasing within 10 px of 0 goes
                    // forward.
                    if (getRightIcon().getTranslationX() != (float)getRightIcon().getLayoutParams().width){
                        if (Math.abs(getRightIcon().getTranslationX()) < 10f){
                            goForward();;
                        }

                        getRightIcon().animate().translationX((float)getRightIcon().getLayoutParams().width).setDuration(200L).start();
                        return super.onTouchEvent(ev);
                    }
                }

                break;
            case 2:
                // A second finger cancels any slide: whichever icon is out animates back, and the
                // gesture stays claimed.
                if (ev.getPointerCount() > 1){
                    if (getLeftIcon().getTranslationX() == -(float)getLeftIcon().getLayoutParams().width){
                        if (getRightIcon().getTranslationX() != (float)getRightIcon().getLayoutParams().width){
                            getRightIcon().animate().translationX((float)getRightIcon().getLayoutParams().width).setDuration(200L).start();
                        }
                    }else{
                        getLeftIcon().animate().translationX(-(float)getLeftIcon().getLayoutParams().width).setDuration(200L).start();
                    }

                    slideState = 0;
                    disallowParentIntercept(true);
                }else{
                    final float oldX = lastX;
                    lastX = ev.getX();;
                    // The back icon follows the finger's x delta, clamped to [-slideThreshold, 0];
                    // at -60, a move of +20 gives -40.
                    if (slideState == 1){
                        getLeftIcon().setTranslationX(RangesKt.coerceIn(lastX-oldX+getLeftIcon().getTranslationX(), -slideThreshold, 0f));
                        disallowParentIntercept(true);
                        return super.onTouchEvent(ev);
                    }

                    // The forward icon moves toward 0 as the finger moves left, clamped to [0,
                    // slideThreshold].
                    if (slideState == 2){
                        getRightIcon().setTranslationX(RangesKt.coerceIn(getRightIcon().getTranslationX()-(oldX-lastX), 0f, slideThreshold));
                        disallowParentIntercept(true);
                        return super.onTouchEvent(ev);
                    }

                    if (dragging){
                        disallowParentIntercept(true);
                        return super.onTouchEvent(ev);
                    }

                    // A move can start an icon slide only when wvStatus is neither 0 nor 2 and the
                    // page has reached its horizontal edge.
                    if (wvStatus != 2 && wvStatus != 0){
                        if (overScrolledX){
                            int dx = (int)ev.getX();
                            final int dy = (int)ev.getY();
                            // More than 20 px of vertical travel since touch-down rules out a
                            // slide for this move.
                            if (Math.abs(dy - downY) > 20){
                                disallowParentIntercept(true);
                                return super.onTouchEvent(ev);
                            }

                            float dxAbs = Math.abs(dx-downX);
                            float dyAbs = Math.abs(dy-downY);

                            // Moves that are mainly horizontal choose a slide by direction. For
                            // example, down at (100,200) and now at (140,210) gives dxAbs 40 >
                            // dyAbs 10 and a move to the right, so with back history it becomes a
                            // back slide (state 1).
                            if (getSlideBack() && dxAbs > dyAbs ){
                                if (dx > downX && canGoBack()){
                                    getLeftIcon().bringToFront();
                                    disallowParentIntercept(true);
                                    getLeftIcon().setTranslationX(RangesKt.coerceIn(lastX-oldX+getLeftIcon().getTranslationX(), -slideThreshold, 0f));
                                    slideState = 1;
                                    return super.onTouchEvent(ev);
                                }

                                if (downX > dx && canGoForward()){
                                    disallowParentIntercept(true);
                                    getRightIcon().setTranslationX(RangesKt.coerceIn(getRightIcon().getTranslationX()-(oldX-lastX), 0f, slideThreshold));
                                    slideState = 2;
                                    return super.onTouchEvent(ev);
                                }

                                // A horizontal move with no history in its direction lets the
                                // parent take the gesture.
                                disallowParentIntercept(false);
                            }else{
                                // A mainly vertical move, or one with slide-back off, marks a page
                                // drag for the rest of the gesture.
                                disallowParentIntercept(true);
                                dragging = true;
                                return super.onTouchEvent(ev);
                            }
                        }else{
                            disallowParentIntercept(true);
                            return super.onTouchEvent(ev);
                        }
                    }else{
                        disallowParentIntercept(false);
                        return super.onTouchEvent(ev);
                    }
                }
                break;
        }

        return super.onTouchEvent(ev);
    }


}
