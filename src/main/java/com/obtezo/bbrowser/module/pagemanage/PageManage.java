/*
 * Shows every open tab in a bottom sheet list and lets the user switch to, close, add or clear
 * tabs. Creating a PageManage registers it for bus events and inflates the list binding; the list,
 * adapter and button handlers are wired only when the dialog's onCreate runs. The list is filled
 * from TabManager's pages, and removals and selections go through TabManager before the adapter is
 * told which rows changed. close both unregisters from the bus and dismisses the sheet, and
 * onRefresh redraws a single row when a tab reports a change.
 */
package com.obtezo.bbrowser.module.pagemanage;

import bus.EventBusHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;
import com.obtezo.bbrowser.base.MyDefaultItemAnimator;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog;
import com.obtezo.bbrowser.databinding.PagemanageViewBinding;
import com.obtezo.bbrowser.databinding.PagemanageViewItemBinding;
import com.obtezo.bbrowser.module.pagemanage.adapter.PageManageRecAdapter;
import com.obtezo.bbrowser.module.pagemanage.layoutmanager.MyLinearLayoutManager;
import com.obtezo.bbrowser.module.tab.PageTab;

import event.PageRefreshEvent;

import tabs.TabManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageManage {
    /**
     * Shared with the adapter, which reaches the list through binding and calls close and
     * removeTab.
     */
    public FixedNoDraggableBottomDialog dialog;

    public BaseBindingAdapter<PagemanageViewItemBinding, PageTab> adapter;
    public PagemanageViewBinding binding;

    public PageManage(Context context) {
        //注册广播
        EventBusHelper.getInstance().register(this);
        dialog = new FixedNoDraggableBottomDialog(context) {
            @Override
            public void dismiss() {
                super.dismiss();
            }

            @Override
            public boolean fullHeight() {
                return false;
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The adapter constructor attaches swipe handling to binding.rec, so binding must
                // already be inflated; it is, because it is set in the outer constructor before
                // the dialog is shown.
                adapter = new PageManageRecAdapter(PageManage.this);
                binding.rec.setLayoutManager(new MyLinearLayoutManager(context));
                binding.rec.setAdapter(adapter);
                // The adapter is filled from TabManager's page list, so rows line up with
                // TabManager page indexes.
                adapter.setNewInstance(TabManager.instance.pages);

                binding.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageTab pageTab = new PageTab();
                        pageTab.type = 2;
                        pageTab.hidden = false;
                        TabManager.instance.addPage(pageTab);
                        dialog.dismiss();
                    }

                });

                binding.back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        close();
                    }
                });
                binding.removeAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The system vibrator is looked up once and cached in the shared field,
                        // then a 50 ms pulse confirms the action.
                        if (VibrateUtils.vibrator == null) {
                            VibrateUtils.vibrator = (Vibrator) Utils.getApp().getSystemService("vibrator");
                        }
                        Vibrator vibrator = VibrateUtils.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(50L);
                        }
                        // The sheet is closed before the pages are torn down.
                        PageManage.this.close();
                        TabManager tm = TabManager.instance;
                        // Always taking index 0 drains the list front to back; each page is
                        // destroyed, its root view detached from the container, and only then
                        // dropped from the list.
                        while (tm.pages.size() > 0) {
                            PageTab pageTab = tm.pages.get(0);
                            pageTab.destroy();
                            tm.container.removeView(pageTab.getRootView());
                            tm.pages.remove(0);
                        }
                        tm.refresh();
                    }
                });
                //                滚动到视图
                binding.rec.scrollToPosition(TabManager.instance.getCurrentPosition());
                RecyclerView.ItemAnimator animator = new MyDefaultItemAnimator();
                binding.rec.setItemAnimator(animator);
            }
        };
        // Inflated after the dialog object exists but before it is shown, so onCreate can use it.
        binding = PagemanageViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
    }

    /**
     * Undoes the registration made in the constructor, so this must be the way the sheet is closed
     * for good.
     */
    public void close() {
        EventBusHelper.getInstance().unregister(this);
        dialog.dismiss();
    }

    public void removeTab(int pos) {
        // The row count is taken before removal so it can be compared with the page count
        // afterwards.
        int size = adapter.getData().size();
        // Whether the row was the current tab must be checked before removePage, which can change
        // TabManager.current; in that case the row at the new current position is redrawn to move
        // the highlight.
        if (adapter.getData().get(pos).equals(TabManager.instance.current)) {
            TabManager.instance.removePage(pos);
            adapter.notifyItemRemoved(pos);
            adapter.notifyItemChanged(TabManager.instance.getCurrentPosition());
        } else {
            TabManager.instance.removePage(pos);
            adapter.notifyItemRemoved(pos);
        }
        // Closes only when the list held one row before the call and TabManager holds exactly one
        // page afterwards.
        if (size == 1 && TabManager.instance.pages.size() == 1) {
            close();
        }
    }

    //    接收改变的tab，刷新对应的列表项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PageRefreshEvent ev) {
        // The adapter exists only once the dialog has been created, so events arriving earlier are
        // ignored.
        if (adapter != null) {
            adapter.notifyItemChanged(TabManager.instance.pages.indexOf(ev.tab));
        }
    }

}
