package unnamed;

import android.view.View;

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
    public List items;
    // Called with the data position when a row is clicked.
    public OnItemLongClickListener itemClickListener;
    // Called with the data position when a row is long-pressed.
    public ItemLongClickListener2 itemLongClickListener;
    // Called when one of the childViewIds views of a row is clicked.
    public OnItemLongClickListener clickDispatcher;
    public final LinkedHashSet childViewIds;

    public BaseAdapter2() {
        this(null);
    }

    public BaseAdapter2(List list) {
        super(0, list != null ? list : new ArrayList());
        this.items = getData();
        this.childViewIds = getChildClickViewIds();
    }

    public void setItems(List list) {
        setNewInstance(list);
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);
        this.items = getData();
    }

    @Override
    public void setNewData(List list) {
        super.setNewData(list);
        this.items = getData();
    }

    @Override
    public void setList(Collection list) {
        super.setList(list);
        this.items = getData();
    }

    @Override
    public void replaceData(Collection list) {
        super.replaceData(list);
        this.items = getData();
    }

    @Override
    public void setDiffNewData(List list, Runnable commitCallback) {
        super.setDiffNewData(list, commitCallback);
        this.items = getData();
    }

    /** Shows this list instead of the current one (the list is copied). */
    public void replaceItems(List list) {
        setList(list);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void onHolderAttached(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position >= 0) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = dataPosition(holder);
                return position >= 0 && itemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        if (clickDispatcher != null) {
            for (Object id : childViewIds) {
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
        int position = holder.getBindingAdapterPosition();
        return position == -1 ? -1 : position - getHeaderLayoutCount();
    }
}
