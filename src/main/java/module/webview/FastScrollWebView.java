/*
 * Positions a FastScroller thumb from the web view's own scroll events and schedules the thumb to
 * hide after each one.
 */
package module.webview;

import android.content.Context;

import unnamed.FastScroller;

/**
 * A SystemWebView with an optional fast-scroll thumb (set by subclasses when the web scroll bar
 * setting is on): scrolling shows the thumb at the matching height and hides it again after a
 * second without scrolling.
 */
public class FastScrollWebView extends SystemWebView {
    public FastScroller fastScroller;

    public FastScrollWebView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        FastScroller scroller = this.fastScroller;
        // While scroller.dragging is set, scroll events neither move the thumb nor reschedule its
        // hiding.
        if (scroller == null || scroller.dragging) {
            return;
        }
        if (scroller.state != 1) {
            scroller.setState(1);
        }
        android.graphics.drawable.Drawable thumb = scroller.thumb.getDrawable();
        int thumbWidth = thumb != null ? thumb.getIntrinsicWidth() : 0;
        int thumbHeight = thumb != null ? thumb.getIntrinsicHeight() : 0;
        // Example: a 3000 px page in a 1000 px view with a 100 px thumb gives a range of 2000 and
        // a track of 900. At t = 1000 the thumb sits 450 px below the visible top, and at t = 2000
        // it meets the bottom. The long cast keeps track * t from overflowing, and a range of 0 or
        // less pins the thumb to the top.
        int range = computeVerticalScrollRange() - getHeight();
        int track = getHeight() - thumbHeight;
        // The overlay scrolls with the page, so the thumb's top includes the scroll offset.
        int top = t + (range > 0 ? (int) ((long) track * t / range) : 0);
        int right = l + getWidth();
        scroller.thumb.layout(right - thumbWidth, top, right, top + thumbHeight);
        scroller.scheduleHide();
    }
}
