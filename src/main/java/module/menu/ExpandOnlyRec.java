/*
 * A RecyclerView whose height can grow but not shrink: after each layout it records the tallest
 * measured height so far and pins its layout params to that height when the content gets shorter.
 */
package module.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ExpandOnlyRec extends RecyclerView {
    public int maxHeight;

    public ExpandOnlyRec(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
    }

    //不能突然变小
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int currentHeight = getMeasuredHeight();
        if (currentHeight >= maxHeight) {
            maxHeight = currentHeight;
            return;
        }

        // Example: heights of 300 then 200 set the params height to 300; maxHeight starts at 0, so
        // the first layout just records.
        getLayoutParams().height = maxHeight;
        requestLayout();
    }
}
