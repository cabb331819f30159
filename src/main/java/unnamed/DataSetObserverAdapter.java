/*
 * A single DataSetObserver serving four targets, chosen by kind: 0 a RecyclerAdapter, 1 a
 * DialogController, 2 a TabLayout, and any other value a ViewPager. target must have the type its
 * kind names, or the cast throws ClassCastException.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DataSetObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;

    public DataSetObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) this.target;
                // dataValid is set before notifying, so anything reading it during
                // notifyDataSetChanged sees the new state.
                recyclerAdapter.dataValid = true;
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                DialogController dialogController = (DialogController) this.target;
                // The dialog is shown again only if its popup is already showing; a hidden dialog
                // stays hidden when the data changes.
                if (dialogController.popup.isShowing()) {
                    dialogController.show();
                }
                return;
            }
            // TabLayout and ViewPager targets treat a change and an invalidation alike, through
            // n() and f() respectively.
            case 2:
                ((TabLayout) this.target).n();
                return;
            default:
                ((ViewPager) this.target).f();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0: {
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) this.target;
                recyclerAdapter.dataValid = false;
                recyclerAdapter.notifyDataSetInvalidated();
                return;
            }
            // On invalidation the dialog is dismissed, whatever its state.
            case 1:
                ((DialogController) this.target).dismiss();
                return;
            case 2:
                ((TabLayout) this.target).n();
                return;
            default:
                ((ViewPager) this.target).f();
                return;
        }
    }
}
