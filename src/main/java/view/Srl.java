/*
 * A final SwipeRefreshLayout subclass for layout XML, keeping the library's pull-to-refresh
 * behavior unchanged.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class Srl extends SwipeRefreshLayout {

    public Srl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
