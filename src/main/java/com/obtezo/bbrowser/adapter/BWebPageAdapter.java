/*
 * Binds the caller's list of open pages, held by reference, to rows of the page item layout. The
 * subclass's bind fills each row's icon, title and close area.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.bean.WebBean;

import java.util.List;

/**
 * The open pages in the windows popup: icon, title and close button of each.
 */
public abstract class BWebPageAdapter extends BListAdapter<WebBean, BWebPageAdapter.ViewHolder> {

    /**
     * The arguments come list first, then context, the reverse of BListAdapter's constructor.
     */
    public BWebPageAdapter(List<WebBean> list, Context context) {
        super(context, list, R.layout.item_web_page);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder {
        public final ImageView imglogo;
        public final TextView tvtitle;
        public final LinearLayout llcloase;

        /**
         * Each id is looked up only once, when the row is first inflated.
         */
        ViewHolder(View view) {
            imglogo = view.findViewById(R.id.imglogo);
            tvtitle = view.findViewById(R.id.tvtitle);
            llcloase = view.findViewById(R.id.llcloase);
        }
    }
}
