/*
 * Pairs each name of Config.searchEngineNameList, by index, with a drawable and a search address,
 * giving six fixed rows on the icon-title layout. The subclass binds them.
 */
package com.obtezo.bbrowser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.bean.SearchEngineBean;

import java.util.Arrays;

/**
 * WebFragment's search engine list: Config.searchEngineNameList with their logos and search
 * addresses, in the same order as the logos WebFragment shows.
 */
public abstract class SearchEngineAdapter extends BListAdapter<SearchEngineBean, SearchEngineAdapter.ViewHolder> {

    public SearchEngineAdapter(Context context) {
        // Names come by index from Config, so both lists must keep the same order. A name array
        // shorter than six throws ArrayIndexOutOfBoundsException when the adapter is built. Row
        // 0's address matches Config.searchEngineUrl's starting value, so the default engine and
        // the first row agree.
        super(context, Arrays.asList(
                new SearchEngineBean(Config.searchEngineNameList[0], R.drawable.baidu, "https://www.baidu.com/s?wd="),
                new SearchEngineBean(Config.searchEngineNameList[1], R.drawable.shenma, "https://m.sm.cn/s?q="),
                new SearchEngineBean(Config.searchEngineNameList[2], R.drawable.sougou, "https://www.sogou.com/web?query="),
                new SearchEngineBean(Config.searchEngineNameList[3], R.drawable.m360, "https://www.so.com/s?q="),
                new SearchEngineBean(Config.searchEngineNameList[4], R.drawable.guge, "https://www.google.com/search?q="),
                new SearchEngineBean(Config.searchEngineNameList[5], R.drawable.bing, "https://www.bing.com/search?q=")),
                R.layout.item_icon_title);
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
         * The holder's lookups run once per inflated row.
         */
        ViewHolder(View view) {
            rootView = view;
            img = view.findViewById(R.id.img);
            tvtitle = view.findViewById(R.id.tvtitle);
        }
    }
}
