package module.pagemanage.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.e;

import unnamed.qa3;

public final class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(int spanCount) {
        super(spanCount);
    }

    /**
     * Any exception from the base layout pass is swallowed and never propagates.
     */
    @Override
    public void q0(e recycler, qa3 state) {
        try {
            super.q0(recycler, state);
        } catch (Exception ignored) {
        }
    }
}
