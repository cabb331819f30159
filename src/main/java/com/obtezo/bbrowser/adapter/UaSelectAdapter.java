/*
 * Shows the caller's user agent entries on the icon-title layout. The holder keeps only the title
 * view, and the subclass's bind writes each entry's text.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.bean.UaBean;

import java.util.List;

/**
 * The user agents of MainActivity's UA dialog.
 */
public abstract class UaSelectAdapter extends BListAdapter<UaBean, UaSelectAdapter.ViewHolder> {

    public UaSelectAdapter(Context context, List<UaBean> list) {
        super(context, list, R.layout.item_icon_title);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder {
        public final TextView tvtitle;

        ViewHolder(View view) {
            // The layout's image is never looked up, so bind can only change the title.
            tvtitle = view.findViewById(R.id.tvtitle);
        }
    }
}
