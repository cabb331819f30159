/*
 * A final LinearLayoutCompat subclass that exposes only the two-argument constructor used when
 * inflating it from layout XML.
 */
package bz.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearLayout extends LinearLayoutCompat {
    public LinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
