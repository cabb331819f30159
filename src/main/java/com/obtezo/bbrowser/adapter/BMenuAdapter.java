/*
 * Fixes the menu's eleven entries, each a label with a platform drawable, in the order the grid
 * shows them, on the shared icon-title layout. The subclass's bind fills the image and title from
 * each MenuBean.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.bean.MenuBean;

import java.util.Arrays;

/**
 * The browser menu's grid (BMenuPopWindow): its entries are the actions MainActivity handles.
 */
public abstract class BMenuAdapter extends BListAdapter<MenuBean, BMenuAdapter.ViewHolder> {

    public BMenuAdapter(Context context) {
        // Arrays.asList gives a fixed-size list, so entries cannot be added or removed later. A
        // position maps to an entry only through this order.
        super(context, Arrays.asList(
                new MenuBean("书签", android.R.drawable.ic_menu_agenda),
                new MenuBean("添加书签", android.R.drawable.ic_menu_add),
                new MenuBean("历史", android.R.drawable.ic_menu_recent_history),
                new MenuBean("夜间模式", android.R.drawable.ic_menu_view),
                new MenuBean("主题", android.R.drawable.ic_menu_gallery),
                new MenuBean("无图", android.R.drawable.ic_menu_report_image),
                new MenuBean("隐身", android.R.drawable.ic_menu_close_clear_cancel),
                new MenuBean("UA设置", android.R.drawable.ic_menu_info_details),
                new MenuBean("分享", android.R.drawable.ic_menu_share),
                new MenuBean("设置", android.R.drawable.ic_menu_preferences),
                new MenuBean("退出", android.R.drawable.ic_lock_power_off)), R.layout.item_icon_title);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder {
        public final View rootView;
        public final ImageView img;
        public final TextView tvtitle;

        /**
         * Looks up img and tvtitle once per inflated row; a layout without these ids leaves the
         * fields null.
         */
        ViewHolder(View view) {
            rootView = view;
            img = view.findViewById(R.id.img);
            tvtitle = view.findViewById(R.id.tvtitle);
        }
    }
}
