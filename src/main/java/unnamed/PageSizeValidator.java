/*
 * Checks each page attached to a ViewPager2 and reports a failure when its width or height is not
 * match_parent (-1). The layout params must be PageLayoutParams or the cast throws; release does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PageSizeValidator implements ChildAttachListener {
    @Override
    public final void release(View view) {
    }

    @Override
    public final void transformPage(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        PageLayoutParams pageLayoutParams = (PageLayoutParams) layoutParams;
        if (pageLayoutParams.width != -1 || pageLayoutParams.height != -1) {
            Logger2.fail("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
