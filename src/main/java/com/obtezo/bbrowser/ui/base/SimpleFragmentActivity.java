/*
 * Hosts one fragment below a toolbar with a back button, picking the fragment and its title from
 * the static type string. Callers set type to a fragment class's simple name and then call
 * startActivity. onCreate matches that name against six known classes and puts a new instance into
 * the fragmentlay container. SimpleHybridFragment and ThemeFragment cast their host to this class
 * to reach tvtitle and toolbarlay.
 */
package com.obtezo.bbrowser.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.ui.fragment.BookmarkFragment;
import com.obtezo.bbrowser.ui.fragment.GeneralSettingFragment;
import com.obtezo.bbrowser.ui.fragment.HistoryFragment;
import com.obtezo.bbrowser.ui.fragment.SettingFragment;
import com.obtezo.bbrowser.ui.fragment.SystemInfoFragment;
import com.obtezo.bbrowser.ui.fragment.ThemeFragment;

public class SimpleFragmentActivity extends BaseActivity {
    public LinearLayout back;
    public LinearLayout toolbarlay;
    public TextView tvtitle;
    public ImageView imgback;
    /**
     * Static, so every instance shares it and the value outlives a launch; a recreated activity
     * shows whatever it holds at that moment. It must be assigned before startActivity.
     */
    public static String type = "";
    BaseFragment baseFragment;
    /**
     * Hides the inherited context field; both refer to this activity once onCreate has run.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_fragment);
        // The views are looked up first, because back stays null until initView runs.
        initView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Compared with getSimpleName, so renaming a fragment class changes the string callers
        // must set; type must not be null or equals throws.
        if (type.equals(SettingFragment.class.getSimpleName())) {
            tvtitle.setText("设置");
            baseFragment = SettingFragment.newInstance();
        } else if (type.equals(ThemeFragment.class.getSimpleName())) {
            tvtitle.setText("主题");
            baseFragment = ThemeFragment.newInstance();

        } else if (type.equals(HistoryFragment.class.getSimpleName())) {
            tvtitle.setText("历史记录");
            baseFragment = HistoryFragment.newInstance();

        } else if (type.equals(SystemInfoFragment.class.getSimpleName())) {
            tvtitle.setText("设备信息");
            baseFragment = SystemInfoFragment.newInstance();

        } else if (type.equals(BookmarkFragment.class.getSimpleName())) {
            tvtitle.setText("书签");
            baseFragment = BookmarkFragment.newInstance();

        } else if (type.equals(GeneralSettingFragment.class.getSimpleName())) {
            tvtitle.setText("通用设置");
            baseFragment = GeneralSettingFragment.newInstance();

        }
        // Stays null when type matched no branch, for example the empty default, and then no
        // transaction is started.
        if (baseFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentlay, baseFragment).commit();
        }

    }

    /**
     * A plain launch with no extras; the choice of screen travels only through type.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SimpleFragmentActivity.class));
    }


    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        toolbarlay = (LinearLayout) findViewById(R.id.toolbarlay);
        tvtitle = (TextView) findViewById(R.id.tvtitle);
        imgback = (ImageView) findViewById(R.id.imgback);
    }
}
