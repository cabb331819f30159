/*
 * Handles an action on a ViewPager2 view by computing the page one after its current item (kind 0)
 * or one before it (any other kind). It passes that index, with true, to c on the pager held in
 * the adapter's U field, but only while that pager's k0 flag is set; it returns true either way.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavigationListener implements q2 {
        @Override
        public final boolean e(View view) {
            switch (kind) {
                case 0: {
                    int max = ((ViewPager2) view).getCurrentItem() + 1;
                    ViewPager2 viewPager2 = (ViewPager2) adapter.U;
                    if (viewPager2.k0) {
                        viewPager2.c(max, true);
                    }
                    return true;
                }
                default: {
                    // The index is not clamped here: at item 0 this passes -1, and at the last
                    // item kind 0 passes one past the end.
                    int compat = ((ViewPager2) view).getCurrentItem() - 1;
                    ViewPager2 viewPager2 = (ViewPager2) adapter.U;
                    if (viewPager2.k0) {
                        viewPager2.c(compat, true);
                    }
                    return true;
                }
            }
        }

        public PagerNavigationListener(k5 adapter, int kind) {
            this.kind = kind;
            this.adapter = adapter;
        }

        public final int kind;
        public final k5 adapter;
    }
