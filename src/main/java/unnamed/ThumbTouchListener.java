/*
 * Moves a page and its fast-scroll thumb together while the thumb is dragged. ACTION_DOWN
 * remembers where the finger sits inside the thumb. Each ACTION_MOVE turns the thumb's clamped
 * position on the track into a page scroll of the same share, and ACTION_UP or ACTION_CANCEL ends
 * the drag. Every handled action returns true, so the thumb keeps receiving the gesture.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a web page's fast-scroll thumb (FastScroller), by kind: 0 the thumb follows the finger
 * and the page scrolls to the same share of its height; while dragging the thumb stays shown
 * (state 2), on release it goes back to state 1 and hides after the usual delay.
 */
public final class ThumbTouchListener implements View.OnTouchListener {
    public final int kind;
    public final FastScroller scroller;

    public ThumbTouchListener(int kind, FastScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FastScroller s = this.scroller;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                s.dragging = true;
                // getY is measured inside the thumb, and later moves subtract it, so the thumb
                // does not jump to put its top under the finger.
                s.dragOffset = event.getY();
                s.setState(2);
                return true;
            case MotionEvent.ACTION_MOVE: {
                module.webpage.BasePageWebView webView = s.webView;
                Drawable thumb = s.thumb.getDrawable();
                int thumbHeight = thumb != null ? thumb.getIntrinsicHeight() : s.thumb.getHeight();
                int track = webView.getHeight() - thumbHeight;
                int range = webView.getContentHeight() * webView.getResources().getDisplayMetrics().density > webView.getHeight()
                        ? (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density) - webView.getHeight()
                        : 0;
                // The thumb's top inside the visible page, kept on the track.
                float top = s.thumb.getTop() - webView.getScrollY() + event.getY() - s.dragOffset;
                top = Math.max(0f, Math.min(top, track));
                if (track > 0 && range > 0) {
                    // For example, a 1000 px view with a 100 px thumb gives a track of 900, and
                    // 5000 px of content gives a range of 4000. A top of 450 then scrolls to 4000
                    // * 450 / 900 = 2000. The long math keeps range * top from overflowing int.
                    int scrollY = (int) ((long) range * (long) top / track);
                    webView.scrollTo(webView.getScrollX(), scrollY);
                    int right = webView.getScrollX() + webView.getWidth();
                    // The thumb is laid out in the page's scrolled coordinates, so the new scroll
                    // offset is added back to its visible top and the right edge follows scrollX.
                    int newTop = scrollY + (int) top;
                    s.thumb.layout(right - s.thumb.getWidth(), newTop, right, newTop + thumbHeight);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                s.dragging = false;
                s.setState(1);
                s.scheduleHide();
                return true;
            default:
                return false;
        }
    }
}
