/*
 * Extends BaseQuickAdapter so callers can read its data list through plain fields and install
 * click handlers that report positions among data rows. Every method that replaces or extends the
 * data calls syncItems afterwards, because the library may swap its list object and items and
 * records must keep pointing at the current one. bindViewClickListener wires the row, long-press
 * and child-view listeners on each holder, and dataPosition subtracts the header rows so listeners
 * get indices into items.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The program's list adapter base: the library's BaseQuickAdapter with the members the program
 * reads directly. items is the adapter's data list (the same list as getData()); the three
 * listener fields are installed on each holder by bindViewClickListener.
 */
public abstract class BaseAdapter2 extends BaseQuickAdapter {
    /**
     * Reassigned by syncItems after each data change, so a reference to it kept elsewhere can
     * point to a replaced list.
     */
    public List items;
    // Called with the data position when a row is clicked.
    public OnItemLongClickListener itemClickListener;
    // Called with the data position when a row is long-pressed.
    public ItemLongClickListener2 itemLongClickListener;
    // Called when one of the childViewIds views of a row is clicked.
    public OnItemLongClickListener clickDispatcher;
    /**
     * Read by bindViewClickListener: each of these ids that exists in a row gets the
     * clickDispatcher listener.
     */
    public final LinkedHashSet childViewIds;
    // Another name of items (the search history list reads it so).
    public List records;
    // Another name of the row-click listener, used where itemClickListener is not set.
    public OnItemLongClickListener callback;
    // The RecyclerView the adapter is attached to, null while detached (rootView is the same).
    public RecyclerView recyclerView;
    public View rootView;

    public BaseAdapter2() {
        this(null);
    }

    public BaseAdapter2(List list) {
        // A null list is replaced by an empty ArrayList, so items starts out non-null.
        super(0, list != null ? list : new ArrayList());
        syncItems();
        this.childViewIds = getChildClickViewIds();
    }

    /**
     * Runs after every data-changing call so that items and records refer to the list the library
     * currently holds. Both fields always point to the same list object.
     */
    private void syncItems() {
        this.items = getData();
        this.records = this.items;
    }

    /** The context of the RecyclerView the adapter is attached to. */
    public Context context() {
        return getContext();
    }

    /** Shows this list (a copy of it) instead of the current one. */
    public void submitList(List list) {
        setList(list);
    }

    /** Same as {@link #submitList} (the page list dialog submits the tabs with it). */
    public void submit(List list) {
        setList(list);
    }

    /** Same as {@link #submitList}. */
    public void submitItems(List list) {
        setList(list);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.rootView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        this.rootView = null;
    }

    public void setItems(List list) {
        setNewInstance(list);
    }

    /** Appends the rows of a further page. */
    public void addItems(List list) {
        // addData is not overridden, so the resync is done here.
        addData(list);
        syncItems();
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);
        syncItems();
    }

    @Override
    public void setNewData(List list) {
        super.setNewData(list);
        syncItems();
    }

    @Override
    public void setList(Collection list) {
        super.setList(list);
        syncItems();
    }

    /** The list's new items (null clears it): the same as setList. */
    public void setData(List list) {
        setList(list);
    }

    @Override
    public void replaceData(Collection list) {
        super.replaceData(list);
        syncItems();
    }

    @Override
    public void setDiffNewData(List list, Runnable commitCallback) {
        super.setDiffNewData(list, commitCallback);
        syncItems();
    }

    /** Shows this list instead of the current one (the list is copied). */
    public void replaceItems(List list) {
        setList(list);
    }

    /**
     * The position is an adapter position, so headers count. Unlike refreshItem(Object), no header
     * offset is added.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Redraws the row that shows this item (nothing when the item is not in the list). */
    public void refreshItem(Object item) {
        // indexOf uses equals, so the first equal item is redrawn. Adding the header count turns
        // the data index into an adapter position: index 2 with one header notifies position 3.
        int index = getData().indexOf(item);
        if (index != -1) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    /**
     * Exposes the library's attach handling for a holder to callers outside the subclass.
     */
    public void onHolderAttached(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        // The library's listeners are bound first. The calls below replace the row click and
        // long-click listeners whenever the matching field is set.
        super.bindViewClickListener(holder, viewType);
        // itemClickListener wins over callback. The choice is captured in the lambda, so holders
        // already wired keep the listener chosen at that time.
        OnItemLongClickListener rowClick = itemClickListener != null ? itemClickListener : callback;
        if (rowClick != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not bind time, because the holder may have
                // been rebound to another row. A click while the row is unbound gives -1 and is
                // ignored.
                int position = dataPosition(holder);
                if (position >= 0) {
                    rowClick.onItemClick(this, v, position);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = dataPosition(holder);
                // Returns false (not consumed) for an unbound holder, so the long press is not
                // swallowed.
                return position >= 0 && itemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        if (clickDispatcher != null) {
            for (Object id : childViewIds) {
                // Ids are stored as Objects and unboxed here. A row that lacks the view is
                // skipped.
                View child = holder.itemView.findViewById((Integer) id);
                if (child != null) {
                    if (!child.isClickable()) {
                        child.setClickable(true);
                    }
                    child.setOnClickListener(v -> {
                        int position = dataPosition(holder);
                        if (position >= 0) {
                            clickDispatcher.onItemClick(this, v, position);
                        }
                    });
                }
            }
        }
    }

    // The holder's position among the data rows, or -1 while it is not bound.
    private int dataPosition(BaseViewHolder holder) {
        // -1 is RecyclerView.NO_POSITION. For example, adapter position 3 with one header gives
        // data position 2.
        int position = holder.getBindingAdapterPosition();
        return position == -1 ? -1 : position - getHeaderLayoutCount();
    }
}
