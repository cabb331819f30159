/*
 * getView inflates the layout only when no recycled row is passed in and stores a new holder in
 * that row's tag. On every call it hands the cached holder and the item to the subclass's bind.
 * The list is held by reference, so changes appear after notifyDataSetChanged.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The list and grid adapters of MainActivity and WebFragment: each row is inflated from the
 * adapter's layout once, its views are held in a view holder, and the caller's bind fills them.
 */
public abstract class BListAdapter<T, VH> extends BaseAdapter {
    protected final Context context;
    private final List<T> list;
    private final int layout;

    protected BListAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
            // The tag is the only place the holder lives, so nothing else may set this view's tag.
            view.setTag(createViewHolder(view));
        }
        bind(position, (VH) view.getTag(), list.get(position));
        return view;
    }

    protected abstract VH createViewHolder(View view);

    public abstract void bind(int position, VH viewHolder, T bean);
}
