/*
 * LinearLayoutCompat layout params extended with six public per-child fields that the owning
 * layout can set and read. The three constructors only forward to the superclass forms for an
 * explicit size, for XML attributes, or for copying existing params.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends LinearLayoutCompat.LayoutParams {
    public boolean isHidden;
    public int gravityOverride;
    public int spanSize;
    public boolean isSelected;
    public boolean isBlocked;
    public boolean isPinned;

    public CustomLayoutParams(int i2, int i4) {
        super(i2, i4);
    }

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
