/*
 * Lists five settings entries in a ListView and opens a sub-screen for some of them. A tap looks
 * up the entry's text, sets SimpleFragmentActivity.type to the matching fragment class name and
 * starts a new SimpleFragmentActivity. 通用 leads to GeneralSettingFragment and 设备信息 to
 * SystemInfoFragment.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.adapter.SettingsAdapter;
import com.obtezo.bbrowser.ui.base.BaseFragment;
import com.obtezo.bbrowser.ui.base.SimpleFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment {
    private ListView lv;

    /**
     * The arguments are an empty Bundle; the list itself is built in onCreateView.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        // view must be inflated before initView looks up the ListView.
        initView();
        // The click handler switches on these exact strings, so a changed label must also be
        // changed in the switch.
        final List<String> list = new ArrayList<>();
        list.add("个人中心");
        list.add("通用");
        list.add("广告过滤");
        list.add("设备信息");
        list.add("检查更新");
        SettingsAdapter adapter = new SettingsAdapter(list, context);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position, which matches this list's order because the adapter
                // receives the same list.
                String title = list.get(i);
                switch (title) {
                    case "通用":
                        // type must be set before startActivity, because the new activity reads it
                        // in its onCreate.
                        SimpleFragmentActivity.type = GeneralSettingFragment.class.getSimpleName();
                        SimpleFragmentActivity.startActivity(context);
                        break;
                    case "个人中心":
                        break;
                    case "广告过滤":
                        break;
                    case "设备信息":
                        SimpleFragmentActivity.type = SystemInfoFragment.class.getSimpleName();
                        SimpleFragmentActivity.startActivity(context);

                        break;
                    case "检查更新":
                        break;
                }
            }
        });
        return view;
    }


    /**
     * Reads the view field, so it works only after onCreateView has inflated it.
     */
    public void initView() {

        lv = (ListView) view.findViewById(R.id.lv);
    }
}
