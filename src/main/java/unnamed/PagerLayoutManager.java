/*
 * Lays out pages for a ViewPager2 on top of LinearLayoutManager and reads the pager's settings on
 * each call. Q0 sizes both slots of its array from the offscreen page limit, j0 fills nodeInfo
 * from d.T(view) placed by the pager's orientation, and A0 always returns false. h0 and v0 keep
 * the superclass behaviour but also dereference the pager's m0, so a null m0 throws
 * NullPointerException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.viewPager = viewPager2;
    }

    @Override // androidx.recyclerview.widget.d
    public final boolean A0(RecyclerView recyclerView, View view, Rect rect, boolean z, boolean z2) {
        return false;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.d
    public final void Q0(qa3 state, int[] iArr) {
        ViewPager2 viewPager2 = this.viewPager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // A limit of -1 leaves the sizing to LinearLayoutManager. Any other limit puts pageSize
        // times limit in both slots; for example, a page size of 1080 and a limit of 2 give 2160
        // each.
        if (offscreenPageLimit == -1) {
            super.Q0(state, iArr);
            return;
        }
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        iArr[0] = pageSize;
        iArr[1] = pageSize;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.d
    public final void h0(androidx.recyclerview.widget.e recycler, qa3 state, d2 nodeInfo) {
        super.h0(recycler, state, nodeInfo);
        this.viewPager.m0.getClass();
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.d
    public final void j0(androidx.recyclerview.widget.e recycler, qa3 state, View view, d2 nodeInfo) {
        int i;
        int i2;
        ViewPager2 viewPager2 = this.viewPager;
        ViewPager2 viewPager22 = (ViewPager2) viewPager2.m0.U;
        // For vertical orientation (1), d.T(view) goes in the second argument of c2.b and the
        // fourth stays 0; for horizontal orientation (0) it is the reverse. The third and fifth
        // arguments are always 1.
        if (viewPager22.getOrientation() == 1) {
            viewPager22.W.getClass();
            i = androidx.recyclerview.widget.d.T(view);
        } else {
            i = 0;
        }
        if (viewPager22.getOrientation() == 0) {
            viewPager22.W.getClass();
            i2 = androidx.recyclerview.widget.d.T(view);
        } else {
            i2 = 0;
        }
        nodeInfo.k(c2.b(false, i, 1, i2, 1));
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.d
    public final boolean v0(androidx.recyclerview.widget.e recycler, qa3 state, int i, Bundle bundle) {
        this.viewPager.m0.getClass();
        return super.v0(recycler, state, i, bundle);
    }
}
