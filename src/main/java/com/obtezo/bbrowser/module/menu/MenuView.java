/*
 * Shows a bottom-sheet menu for the current tab: a grid of `MenuConfig` items, the page title, its
 * host or URL, and its icon. While open it updates the URL and icon from `WebLoadInfoEvent`.
 * `show4` registers with `EventHub`, builds a `BottomSheetDialog` whose `onCreate` wires the
 * views, then inflates `binding` and shows the sheet. `binding`, `context` and `host` are shared
 * between the dialog callbacks and the event handler, and the static `menuVisible` flag tracks
 * whether a sheet is open.
 */
package com.obtezo.bbrowser.module.menu;

import bus.EventHub;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.e_2;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.databinding.MenuViewBinding;
import com.obtezo.bbrowser.module.menu.adapter.MenuViewRecAdapter;
import com.obtezo.bbrowser.module.tab.PageTab;
import com.obtezo.bbrowser.util.ToastUtil;

import event.WebLoadInfoEvent;

import tabs.TabManager;

import action.PageActionData;

import pageinfo.PageInfo;

import stats.EventLogger;

import org.greenrobot.eventbus.Subscribe;

import java.net.URI;

/**
 * 底部菜单
 */
public class MenuView {

    /**
     * Replaced on every `show4` call, together with `binding` and `adapter`.
     */
    public BottomSheetDialog bottomSheet;
    public MenuViewBinding binding;
    public MenuViewRecAdapter adapter;
    /**
     * Set only for page types 1 and 3, from the parsed URL; the logo click refuses to act while it
     * is null.
     */
    public String host;

    /**
     * Registers for events on every call. Dismissing the sheet, by close() or otherwise, is the
     * matching unregister.
     */
    public void show4(Context context2) {
        EventHub.getDefault().register(this);
        this.context = context2;

        // This is built with the `context` field assigned just above.
        bottomSheet = new BottomSheetDialog(context) {
            @Override
            public void dismiss() {
                menuVisible = false;
                EventHub.getDefault().unregister(MenuView.this);
                super.dismiss();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Menu items are laid out five per row.
                binding.rec.setLayoutManager(new GridLayoutManager(getContext(), 5));
                adapter = new MenuViewRecAdapter(MenuView.this);
                binding.rec.setAdapter(adapter);
                adapter.setNewInstance(MenuConfig.getItems());

                /*peek 高度设为内容高度*/
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        int mHeight = binding.getRoot().getHeight();
                        getBehavior().setPeekHeight(mHeight);
                    }
                });

                binding.more.setOnClickListener(v -> {
                    EventLogger.log(6, TabManager.instance.currentTab);
                    /*更多操作*/
                    close();
                });

                // Any exception here, such as no current tab or a URL that `URI.create` rejects,
                // is printed and the rest of the wiring is skipped, leaving the views partly
                // filled.
                try {
                    PageInfo info = TabManager.instance.currentTab.getNowPage();
                    //复制地址
                    binding.url.setOnClickListener(v -> {
                        e_2.a(info.getUrl());
                        ToastUtil.show("已复制到剪切板");
                    });
                    // Types 1 and 3 show only the host, so a URL with a path and query displays
                    // just its host part; `getHost` can return null, which leaves `host` null.
                    if (info.getType() == 1 || info.getType() == 3) {
                        URI url = URI.create(info.getUrl());
                        host = url.getHost();
                        binding.url.setText(url.getHost());
                        if (info.getIcon() != null) {
                            Glide.with(getContext())
                                    .load(info.getIcon())
                                    .f(R.mipmap.security)
                                    .into(binding.logo);
                        }
                    } else {
                        if (info.getIcon() != null) {
                            Glide.with(getContext())
                                    .load(info.getIcon())
                                    .f(R.drawable.ic_baseline_public_24)
                                    .into(binding.logo);
                        }
                        binding.url.setText(info.getUrl());
                    }
                    binding.title.setText(info.getTitle());

                    /*根据图标类型设置图标样式*/
                    if (info.getIcon() == null || info.getIcon() instanceof Integer) {


                        // Dark when the saved mode is `MODE_NIGHT_YES`, or when it is
                        // follow-system (also the default if unset) and the system is in night
                        // mode. For example, with no saved mode and the system at night, the logo
                        // is tinted white.
                        boolean isDarkMode = APP.instance.prefs.getInt("MODE_NIGHT", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_YES
                                || (APP.instance.prefs.getInt("MODE_NIGHT", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                && ((APP.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));

                        if (isDarkMode) {
                            binding.logo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        } else {
                            binding.logo.setImageTintList(null);
                        }
                    } else {
                        binding.logo.setImageTintList(null);
                    }
                    View.OnClickListener onClickListener = v -> {
                        // `info` is the page captured when the sheet was created, so later
                        // navigation does not change which branch runs.
                        if (info.getType() == 1 || info.getType() == 3) {
                            if (host == null) {
                                ToastUtil.show("网页加载中,请稍后...");
                                return;
                            }
                            PageTab tab = TabManager.instance.currentTab;
                            PageActionData actionData = new PageActionData(11);
                            actionData.putExtra("host", host);
                            tab.openPage(actionData);
                            close();
                        } else {
                            ToastUtil.show("当前页面不允许操作");
                        }
                    };
                    binding.logo.setOnClickListener(onClickListener);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void show() {
                menuVisible = true;
                super.show();
            }
        };

        // Inflated before `show()` because the dialog's `onCreate` reads `binding`.
        binding = MenuViewBinding.inflate(LayoutInflater.from(context2));
        bottomSheet.setContentView(binding.getRoot());
        bottomSheet.show();
    }

    /**
     * Static, so it is shared by every instance; it is true from `show()` until `dismiss()`.
     */
    public static boolean menuVisible = false;




    public Context context;

    /**
     * Dismisses the sheet; dismiss() unregisters and clears menuVisible.
     */
    public void close() {
         // Requires a prior `show4`; before that `bottomSheet` is null.
         bottomSheet.dismiss();
    }

    @Subscribe
    public void onWebLoadInfoEvent(WebLoadInfoEvent event) {
        // Arrives only between `show4` and dismissal, since `dismiss` unregisters; a null URL
        // leaves the current text unchanged.
        String url = event.url;
        if (url != null) {
            binding.url.setText(url);
        }


        // Without an icon the logo gets the theme icon colour and keeps its current image; with
        // one, the tint is cleared and the new icon is loaded below.
        if (event.icon != null) {
            binding.logo.setImageTintList(null);
        }else {
            //如果没有图标、则设置常规主题色
            binding.logo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.icon_color)));
        }

        if (event.icon != null) {
            Glide.with(context)
                    .m()
                    .load(event.icon)
                    .f(R.drawable.ic_baseline_public_24)
                    .into(binding.logo);
        }

    }


}
