/*
 * A LinearLayoutCompat whose touch overrides only call the superclass, so it handles touches
 * exactly like LinearLayoutCompat. Its protected constructor passes a null context and attribute
 * set.
 */
package module.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class PageLinearLayoutCompat extends LinearLayoutCompat {

    protected PageLinearLayoutCompat() {
        super(null, null);
    }

    public PageLinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


}
