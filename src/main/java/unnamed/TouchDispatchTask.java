/*
 * Replays a pair of touch events on the web view held by the provider, in two stages. Mode 0
 * dispatches the first event at once. If the view consumes it, a mode-1 task with the two events
 * swapped is posted after the long-press timeout; otherwise both are recycled. The mode-1 task
 * dispatches the original second event and then recycles both, so each event is recycled exactly
 * once on either path.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import module.webpage.BasePageWebView;

public final class TouchDispatchTask implements Runnable {
    public final int mode;
    public final ColorFilterProvider provider;
    public final MotionEvent firstEvent;
    public final MotionEvent secondEvent;

    public TouchDispatchTask(ColorFilterProvider provider, MotionEvent motionEvent, MotionEvent motionEvent2, int i) {
        this.mode = i;
        this.provider = provider;
        this.firstEvent = motionEvent;
        this.secondEvent = motionEvent2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColorFilterProvider provider = this.provider;
                BasePageWebView basePageWebView = (BasePageWebView) provider.target;
                MotionEvent motionEvent = this.firstEvent;
                if (basePageWebView.dispatchTouchEvent(motionEvent)) {
                    // The delay equals the long-press timeout, so the view holds the first event
                    // that long before it receives the second.
                    basePageWebView.postDelayed(new TouchDispatchTask(provider, this.secondEvent, motionEvent, 1), ViewConfiguration.getLongPressTimeout());
                    return;
                } else {
                    motionEvent.recycle();
                    this.secondEvent.recycle();
                    return;
                }
            default:
                BasePageWebView basePageWebView2 = (BasePageWebView) this.provider.target;
                MotionEvent motionEvent2 = this.firstEvent;
                basePageWebView2.dispatchTouchEvent(motionEvent2);
                this.secondEvent.recycle();
                motionEvent2.recycle();
                return;
        }
    }
}
