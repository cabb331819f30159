/*
 * A NestedScrollView whose touch dispatch, touch interception and child-rect scroll computation
 * are overridden but pass straight to the superclass, so it scrolls exactly as NestedScrollView
 * does.
 */
package view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class MyNestedScrollView extends NestedScrollView {
  public MyNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    return super.dispatchTouchEvent(ev);
  }
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    return super.onInterceptTouchEvent(ev);
  }
  @Override
  public final int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    return super.computeScrollDeltaToGetChildRectOnScreen(rect);
  }
}
