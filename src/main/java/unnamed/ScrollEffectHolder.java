/*
 * Chooses a scroll effect delegate for a nested scroll view once, at construction: the API 35
 * implementation on SDK 35 and later, otherwise HelperUtils(20).
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEffectHolder {
    public final ScrollEffect delegate;

    public ScrollEffectHolder(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new Api35ScrollEffect(view);
        } else {
            this.delegate = new HelperUtils(20);
        }
    }
}
