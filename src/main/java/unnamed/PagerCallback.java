/*
 * Reacts to ViewPager2 events according to kind. Kind 0 calls d() when the state becomes idle (0),
 * and it stores a new position in T, running m0.a0() only when the position changes. Any other
 * kind ignores state changes and, on a position result, clears the pager's focus.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerCallback extends ProgressCallback {
    public final int kind;
    public final ViewPager2 pager;

    public PagerCallback(ViewPager2 pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void onStateChanged(int state) {
        switch (this.kind) {
            case 0:
                if (state == 0) {
                    pager.d();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = this.pager;
                if (pager.T != position) {
                    pager.T = position;
                    pager.m0.a0();
                }
                break;
            default:
                pager = this.pager;
                pager.clearFocus();
                // If focus is still inside the pager after clearFocus, c0 is asked to take it with
                // direction 2.
                if (pager.hasFocus()) {
                    pager.c0.requestFocus(2);
                }
        }
    }
}
