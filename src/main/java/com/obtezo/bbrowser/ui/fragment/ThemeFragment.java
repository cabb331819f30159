/*
 * Offers a grid of named theme colours and applies the tapped one to the host's status bar and
 * toolbar. Two parallel lists hold the names and the ARGB colours at matching indexes. The adapter
 * draws each name over its colour. A tap applies the colour at that index and stores the name
 * under the "theme" key through SPUtil.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.ui.base.BaseFragment;
import com.obtezo.bbrowser.ui.base.SimpleFragmentActivity;
import com.obtezo.bbrowser.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ThemeFragment extends BaseFragment {
    public static ThemeFragment newInstance() {
        Bundle args = new Bundle();
        ThemeFragment fragment = new ThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_theme, container, false);
        GridView gv = (GridView) view.findViewById(R.id.gv);
        // The host must be a SimpleFragmentActivity, since the click handler uses its toolbarlay.
        final SimpleFragmentActivity activity = (SimpleFragmentActivity) getActivity();


        // list and colors must keep the same length and order; each name pairs with the colour
        // added right after it.
        final List<String> list = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();
        list.add("默认");
        colors.add(0xFFFFFFFF);
        list.add("深灰");
        colors.add(0xFF6B7A99);
        list.add("少女粉");
        colors.add(0xFFFD7A99);
        list.add("墨绿");
        colors.add(0xFF0AA182);
        list.add("嫣紫");
        colors.add(0xFF7389C5);
        list.add("姹紫");
        colors.add(0xFF947DCD);
        list.add("嫣红");
        colors.add(0xFFFD7A99);
        list.add("大红");
        colors.add(0xFFE55151);
        list.add("咖啡");
        colors.add(0xFFA68483);
        list.add("香蓝");
        colors.add(0xFF3074BF);


        gv.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The count follows list, so a shorter colors list would throw
                // IndexOutOfBoundsException in getView.
                return list.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                // The position doubles as the item id.
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                // A new cell is inflated on every call, and the view argument passed in is not
                // reused.
                View convertview = LayoutInflater.from(context).inflate(R.layout.item_theme, viewGroup, false);

                TextView tvtitle = (TextView) convertview.findViewById(R.id.tvtitle);
                tvtitle.setText(list.get(i));
                ImageView img = (ImageView) convertview.findViewById(R.id.img);
                img.setBackgroundColor(colors.get(i));
                return convertview;
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: tapping position 3 applies 0xFF0AA182 to both the status bar and the
                // toolbar and saves 墨绿.
                activity.getWindow().setStatusBarColor(colors.get(i));

                activity.toolbarlay.setBackgroundColor(colors.get(i));

                // The name is saved, not the colour value; the colour change above affects only
                // the current activity.
                SPUtil.getInstance().putString("theme", list.get(i));
            }
        });
        return view;
    }
}
