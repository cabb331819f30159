/*
 * Horizontal strip listing every download type, shown through a MultiTypeAdapter bound in the
 * constructor. It keeps the chosen type in nowType, which starts at DEFAULT, and holds a click
 * callback that other code assigns; both are plain fields with no logic attached. Its touch
 * handling stops an enclosing scroller from taking over a gesture that started on the strip.
 */
package module.download;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.DownloadType;
import kotlin.jvm.functions.Function1;
import unnamed.MultiTypeAdapter;

import view.Rec;

public final class DownloadFileType extends Rec {
    public Function1 onTypeClickListener;
    public DownloadType nowType = DownloadType.DEFAULT;

    // Keeps the parent from stealing horizontal scrolls while a gesture is in progress.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The parent is barred from intercepting from ACTION_DOWN until the gesture ends with UP
        // or CANCEL, and moves keep that state. The event itself is always passed on to normal
        // RecyclerView handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public DownloadFileType(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter(this);
        setAdapter(adapter);
        // toList copies the entries, so the adapter holds its own list.
        adapter.setItems(CollectionsKt.toList(DownloadType.ENTRIES));
    }

    public final Function1 getOnTypeClickListener() {
        return this.onTypeClickListener;
    }

    public final DownloadType getNowType() {
        return this.nowType;
    }

    public final void setOnTypeClickListener(Function1 function1) {
        this.onTypeClickListener = function1;
    }

    public final void setNowType(DownloadType downloadType) {
        this.nowType = downloadType;
    }
}
