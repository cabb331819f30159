/*
 * Builds a fixed eight-entry list of labelled platform icons in display order, shown on the shared
 * icon-title layout. The subclass's bind draws each entry, and the holder keeps the row root
 * beside the image and title.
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
 * The page tools grid of WebFragment: its entries are the tools WebFragment handles.
 */
public abstract class GeeksAdapter extends BListAdapter<MenuBean, GeeksAdapter.ViewHolder> {

    public GeeksAdapter(Context context) {
        // A fixed-size list from Arrays.asList. An entry's position comes only from this order, so
        // inserting one shifts every later position.
        super(context, Arrays.asList(
                new MenuBean("天眼", android.R.drawable.ic_menu_view),
                new MenuBean("控制台", android.R.drawable.ic_menu_manage),
                new MenuBean("阅读模式", android.R.drawable.ic_menu_agenda),
                new MenuBean("看图模式", android.R.drawable.ic_menu_gallery),
                new MenuBean("视频嗅探", android.R.drawable.ic_media_play),
                new MenuBean("资源嗅探", android.R.drawable.ic_menu_search),
                new MenuBean("保存网页", android.R.drawable.ic_menu_save),
                new MenuBean("页内查找", android.R.drawable.ic_menu_zoom)), R.layout.item_icon_title);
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
         * Views are looked up once per inflated row and then reused through the tag.
         */
        ViewHolder(View view) {
            rootView = view;
            img = view.findViewById(R.id.img);
            tvtitle = view.findViewById(R.id.tvtitle);
        }
    }
}
