/*
 * Horizontal RecyclerView strip of tabs backed by a TabListItem adapter. While a finger is down,
 * ancestors are asked not to intercept, so the strip can scroll sideways. onPageSelected stores
 * the selected index in nowPos, refreshes the adapter and scrolls the tab into view.
 */
package module.supersearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.TabController;
import unnamed.TabItem;
import unnamed.TabListItem;

public final class SSTab extends RecyclerView {

    public TabListItem ssAdapter = new TabListItem(this);

    public int nowPos;

    public TabController itemClickCallBack;

    public SSTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        getContext();
        // Orientation 0 means horizontal, and the layout is not reversed.
        LinearLayoutManager l = new LinearLayoutManager(context, 0, false);

        l.setAutoMeasureEnabled(true);

        this.setLayoutManager(l);
        this.setAdapter(this.ssAdapter);
    }

    public final TabListItem getAda() {
        return ssAdapter;
    }

    public final int getNowPos() {
        return nowPos;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        int action = ev.getAction();
        // The flag set on touch-down lasts the whole gesture because move events leave it alone;
        // up or cancel clears it.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The new adapter replaces the one attached to the RecyclerView, and setNewInstance fills it.
     */
    public final void setAda(TabListItem rsAdapter) {

        this.ssAdapter = rsAdapter;
        this.setAdapter(rsAdapter);
    }

    /**
     * Uses whichever adapter is current, so data passed after setAda lands in the new adapter.
     */
    public final void setNewInstance(List<TabItem> newData) {
        TabListItem adapter = ssAdapter;
        adapter.setList(newData);
    }

    public final void setNowPos(int nowPos) {
        this.nowPos = nowPos;
    }

    public final void setOnItemClickCallBack(TabController onItemClickCallBack) {
        this.itemClickCallBack = onItemClickCallBack;
    }

    /** The result page at position is shown: its tab is marked and scrolled into view. */
    public final void onPageSelected(int position) {
        this.nowPos = position;
        this.ssAdapter.notifyDataChanged();
        smoothScrollToPosition(position);
    }
}
