/*
 * Turns single-finger drags and flings into moves of a PhotoView image by driving the
 * ZoomController held in callback.target. onTouch must receive every MotionEvent of a gesture in
 * order. Down starts a VelocityTracker and records the start point. Move translates the display
 * matrix once the finger passes the touch slop, and decides whether the parent may take the
 * gesture. Up measures velocity and may start a FlingRunnable, and cancel drops the tracker. After
 * each event activePointerIndex is recomputed from activePointerId, so the next event reads the
 * finger being followed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoView;

public final class DragFlingTouchListener {
    public final TaggedWrapper2 callback;
    /**
     * Minimum fling speed in pixels per second, compared with velocities computed in units of 1000
     * ms.
     */
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Distance in pixels the finger must travel before a drag starts.
     */
    public final float touchSlop;
    public VelocityTracker velocityTracker;
    /**
     * -1 means no finger is being followed.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public boolean isDragging = false;
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    public DragFlingTouchListener(Context context, TaggedWrapper2 callback) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.callback = callback;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouch(MotionEvent event) {
        float x;
        float y;
        // Masks off the pointer index bits; cases 0, 1, 2, 3 and 6 are MotionEvent's down, up,
        // move, cancel and pointer-up actions.
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                VelocityTracker velocityTracker = VelocityTracker.obtain();
                this.velocityTracker = velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                try {
                    // If the stored index does not fit this event, getX(int) throws and the
                    // primary pointer's coordinate is used instead.
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                this.lastX = x;
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                this.lastY = y;
                // Every new gesture must cross the touch slop again before it moves the image.
                this.isDragging = false;
                break;
            case 1: {
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        this.lastX = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastX = event.getX();
                    }
                    try {
                        this.lastY = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastY = event.getY();
                    }
                    this.velocityTracker.addMovement(event);
                    // Velocity becomes pixels per second. For example, (-300, 1200) against a
                    // minimum of 150 gives max(300, 1200) = 1200, which flings.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ZoomController zoomController = (ZoomController) this.callback.target;
                        PhotoView photoView = zoomController.photoView;
                        FlingRunnable flingRunnable = new FlingRunnable(zoomController, photoView.getContext());
                        zoomController.flingRunnable = flingRunnable;
                        int viewWidth = (photoView.getWidth() - photoView.getPaddingLeft()) - photoView.getPaddingRight();
                        int viewHeight = (photoView.getHeight() - photoView.getPaddingTop()) - photoView.getPaddingBottom();
                        // Scroller positions are offsets (-left, -top), so a rightward finger
                        // velocity lowers the offset and is negated.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        zoomController.cancelFling();
                        Matrix displayMatrix = zoomController.getDisplayMatrix();
                        RectF rectF = zoomController.displayRect;
                        Drawable drawable = photoView.getDrawable();
                        if (drawable != null) {
                            // Maps the drawable's intrinsic bounds through the display matrix to
                            // get its current on-screen rectangle; with no drawable there are no
                            // bounds and the scroller is not set up.
                            rectF.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            displayMatrix.mapRect(rectF);
                        } else {
                            rectF = null;
                        }
                        if (rectF != null) {
                            // When the image is smaller than the view on an axis, the fling is pinned to its start there.
                            int startX = Math.round(-rectF.left);
                            int minX;
                            int maxX;
                            if (viewWidth < rectF.width()) {
                                // Example: a 1500 px wide image in a 1000 px view with left at
                                // -200 starts at 200 and may scroll from 0 to 500.
                                maxX = Math.round(rectF.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rectF.top);
                            int minY;
                            int maxY;
                            if (viewHeight < rectF.height()) {
                                maxY = Math.round(rectF.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.lastX = startX;
                            flingRunnable.lastY = startY;
                            // The scroller is skipped only when the start equals the maximum on
                            // both axes, such as an image that fits the view both ways.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // Posted whether or not the scroller was started.
                        photoView.post(zoomController.flingRunnable);
                    }
                }
                // The tracker is recycled on every up, fling or not, and nulled so no later event
                // touches a recycled tracker.
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case 2: {
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.isDragging) {
                    // Distance from the last point: dx 3 and dy 4 give 5 px, which stays below a
                    // slop of 8. Once set, dragging lasts until the next down.
                    this.isDragging = Math.sqrt((dy * dy) + (dx * dx)) >= this.touchSlop;
                }
                if (this.isDragging) {
                    ZoomController zoomController = (ZoomController) this.callback.target;
                    DragFlingTouchListener touchListener = zoomController.touchListener;
                    // While a pinch is in progress the image is not translated, leaving the move
                    // to scaling.
                    if (!touchListener.scaleDetector.isInProgress()) {
                        zoomController.displayMatrix.postTranslate(dx, dy);
                        zoomController.updateMatrix();
                        ViewParent parent = zoomController.photoView.getParent();
                        if (zoomController.interceptEnabled && !touchListener.scaleDetector.isInProgress() && !zoomController.animating) {
                            int horizontalEdge = zoomController.horizontalEdge;
                            int verticalEdge = zoomController.verticalEdge;
                            // Let the parent take over once the drag pushes past an edge the image already touches.
                            boolean reachedEdge = horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1.0f)
                                    || (horizontalEdge == 1 && dx <= -1.0f)
                                    || (verticalEdge == 0 && dy >= 1.0f)
                                    || (verticalEdge == 1 && dy <= -1.0f);
                            if (reachedEdge && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Updated only while dragging, so before the slop is crossed dx and dy keep
                    // measuring from the down point and small moves add up.
                    this.lastX = x;
                    this.lastY = y;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }
                }
                break;
            }
            case 3:
                this.activePointerId = -1;
                VelocityTracker cancelledTracker = this.velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 6: {
                // Pointer index from the action's upper byte: action 0x0106 gives index 1.
                int pointerIndex = (event.getAction() & 65280) >> 8;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the followed finger lifts, the other of the first two pointers takes
                    // over, and the last position is reset to it so the image does not jump.
                    int newPointerIndex = pointerIndex != 0 ? 0 : 1;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        int pointerId = this.activePointerId;
        // With no active finger, pointer id 0 is looked up. If the id is absent, findPointerIndex
        // gives -1, and the getX fallbacks then read the primary pointer.
        this.activePointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : 0);
    }
}
