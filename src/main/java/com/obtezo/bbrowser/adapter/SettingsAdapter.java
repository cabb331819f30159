/*
 * Shows each string of the list in the platform's one-line list item, reusing recycled rows and
 * setting only their text.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The settings list: one row with each title.
 */
public class SettingsAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public SettingsAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is read live from the list, so changes appear after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row already has the platform layout, so only its text changes below.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(i));
        return view;
    }
}
