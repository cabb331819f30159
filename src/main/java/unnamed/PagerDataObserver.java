/*
 * Data observer that turns every range callback into onChanged. Kind 0 sets two flags on a
 * ViewPager2 target; any other kind makes an ItemAdapter target refresh its items. Positions and
 * counts are ignored, so any insert, removal, move or change triggers a full update.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends DataChangeObserver {
    public final int kind;
    public final Object target;

    public PagerDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.U = true;
                viewPager2.e0.l = true;
                return;
            default:
                ((ItemAdapter) this.target).refreshItems();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
