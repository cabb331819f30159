/*
 * Shows a horizontal, scrollable row of BreadCrumb tabs held in a MultiTypeAdapter, with
 * selectedIndex marking the current tab and nowTab holding it. addTab first trims every tab after
 * the selection and then appends, so the row behaves like a navigation path; selectTab only moves
 * the selection. Both report through onSelectTab (onAttach, onDetach, onUpdate). That callback is
 * called without a null check, so it must be set before any tab is added. Touch handling keeps the
 * enclosing BahViewPagerX and the parent from taking gestures while a finger is on the row.
 */
package module.bookmark_and_history.bookmark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.BreadCrumb;
import unnamed.Callback;
import unnamed.LazyValue;
import unnamed.MultiTypeAdapter;
import unnamed.RuntimeHelpers;
import unnamed.TaskDispatcher;

import view.BahViewPagerX;

public final class BaseBreadCrumbsNavigationView extends RecyclerView {
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(this);
    /**
     * Stays -1 while the row is empty; the increment in addTab makes the first tab index 0.
     */
    public int selectedIndex;
    public static final int DEFAULT_SELECTED_INDEX = 0;
    public Callback onSelectTab;
    public BreadCrumb nowTab;

    public final LazyValue vpxLazy;

    public BaseBreadCrumbsNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.selectedIndex = -1;
        this.vpxLazy = new LazyValue(new TaskDispatcher(7, this));
        // Orientation 0 is horizontal, and the layout is not reversed.
        setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        setAdapter(this.adapter);
        this.adapter.setItems(new ArrayList<>());
    }

    public BahViewPagerX getVpx() {
        return (BahViewPagerX) this.vpxLazy.getValue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result;
        // From down until up or cancel, the pager and the parent are told not to handle or
        // intercept the gesture, so horizontal drags scroll this row instead of the pager; up and
        // cancel hand control back.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                BahViewPagerX vpx = this.getVpx();
                if (vpx != null) {
                    vpx.setHandleTouchEventTag(false);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                result = super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BahViewPagerX vpx1 = this.getVpx();
                if (vpx1 != null) {
                    vpx1.setHandleTouchEventTag(true);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                result = super.dispatchTouchEvent(ev);
                break;
            default:
                result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public BreadCrumb getNowTab() {
        BreadCrumb tab = this.nowTab;
        if (tab == null) {
            RuntimeHelpers.throwUninitializedProperty("nowTab");
            // Raises NullPointerException if the helper returns, so an unset tab is never
            // returned.
            throw null;
        }
        return tab;
    }

    public void setNowTab(BreadCrumb tab) {
        this.nowTab = tab;
    }

    public void setOnSelectTab(Callback callback) {
        this.onSelectTab = callback;
    }

    /**
     * Example: with tabs [A, B, C] and B selected (1), C is detached and removed, selectedIndex
     * becomes 2 and D gets index 2, giving [A, B, D]; positions 1 and 2 are then redrawn to move
     * the highlight.
     */
    public void addTab(BreadCrumb tab) {
        int originalSelectedIndex = this.selectedIndex;
        removeTabsAfter(originalSelectedIndex);
        this.selectedIndex++;
        tab.index = this.selectedIndex;
        this.adapter.addData(tab);
        this.setNowTab(tab);
        this.smoothScrollToPosition(this.selectedIndex);
        Callback callback = this.onSelectTab;
        callback.onAttach(this.getNowTab());
        this.adapter.notifyItemChanged(originalSelectedIndex);
        this.adapter.notifyItemChanged(this.selectedIndex);
    }

    public boolean hasPreviousTab() {
        // True only when a tab lies left of the selection, so it is false at the first tab or with
        // a single tab.
        return this.adapter.items.size() > 1 && this.selectedIndex > DEFAULT_SELECTED_INDEX;
    }

    public void removeTabsAfter(int index) {
        // Nothing follows the last tab; with an empty list and index -1, -1 >= -1 also returns
        // here.
        if (index >= this.adapter.items.size() - 1) return;
        int i = index + 1;
        // each removal shifts the next tab into position i
        while (i < this.adapter.items.size()) {
            Callback callback = this.onSelectTab;
            callback.onDetach((BreadCrumb) this.adapter.items.get(i));
            this.adapter.removeAt(i);
        }
    }

    /**
     * Later tabs are kept here, so the next addTab drops them; both the old and the new positions
     * are redrawn.
     */
    public void selectTab(int index) {
        int originalSelectedIndex = this.selectedIndex;
        this.setNowTab((BreadCrumb) this.adapter.items.get(index));
        this.selectedIndex = index;
        this.adapter.notifyItemChanged(originalSelectedIndex);
        this.adapter.notifyItemChanged(this.selectedIndex);
        this.smoothScrollToPosition(index);
        Callback callback = this.onSelectTab;
        callback.onUpdate(this.getNowTab());
    }
}
