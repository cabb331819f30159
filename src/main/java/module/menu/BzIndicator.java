/*
 * A FrameLayout hosting one RecyclerView that fills the frame, backed by an IndicatorAdapter
 * constructed with this view. nowPos holds the current indicator position; it is only stored here,
 * and other code reads or writes it through the getter and setter.
 */
package module.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import unnamed.IndicatorAdapter;

public final class BzIndicator extends FrameLayout {
    public int nowPos;
    public final RecyclerView recycler;
    public final IndicatorAdapter adapter;

    public BzIndicator(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
        RecyclerView rec = new RecyclerView(getContext(), null);
        recycler = rec;
        adapter = new IndicatorAdapter(this);
        // -1 is MATCH_PARENT on both axes, so the list takes the frame's full size.
        addView(rec, new FrameLayout.LayoutParams(-1, -1));

        getContext();
        rec.setLayoutManager(new LinearLayoutManager(0));
        rec.setAdapter(adapter);

    }

    public final IndicatorAdapter getAda() {
        return adapter;
    }

    public final int getNowPos() {
        return nowPos;
    }

    public final RecyclerView getRec() {
        return recycler;
    }

    public final void setNowPos(int i) {
        this.nowPos = i;
    }
}
