/*
 * Renders a single row of bottom navigation buttons from a NavSetting and sends taps and long
 * presses to ToolbarItemAction. setup must run first. It inflates the layout, creates the adapter,
 * fills it with items from the setting or the shared config, and gives the grid one column per
 * item. refreshPageBadge, setShadowEnable and setTextAndIconColor all rely on the binding and
 * adapter that setup creates. Ada binds each item and shows the open-tab count on the page-manage
 * button; the refresh methods rebind that button so the count stays current. A touch held still
 * for more than four seconds is logged and swallowed, so the buttons never receive it.
 */
package com.obtezo.bbrowser.module.bottomnav;

import config.BottomNavConfig;
import h2.NavSetting;
import unnamed.BrowserTab;
import unnamed.NavItem;
import unnamed.TabManager;
import unnamed.ToolbarItemAction;
import y0.EventLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.BottomNavViewBinding;
import com.obtezo.bbrowser.databinding.BottomNavViewItemBinding;

import java.util.ArrayList;
import java.util.List;

//底部导航
public class BottomNavView extends FrameLayout {
    public BottomNavViewBinding binding;
    public Ada adapter;
    public NavSetting setting;
    /**
     * touchDownX, touchDownY and touchDownTime hold the raw screen position and wall-clock time of
     * the last ACTION_DOWN. dispatchTouchEvent compares them on ACTION_UP. touchDownTime stays 0
     * until the first press, and the check on release skips that case.
     */
    public int touchDownX;
    public int touchDownY = 0;
    public long touchDownTime = 0L;
    /**
     * Holds the last color passed to setBackgroundColor, or null if none has been set.
     * getBackgroundColor returns it.
     */
    public Integer backgroundColor = null;


    public BottomNavView(@NonNull Context context) {
        super(context);
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Call this once, before anything else that touches binding or adapter. A second call would
     * inflate and add another copy of the layout.
     */
    public void setup(NavSetting navSetting) {
        setting = navSetting;
        //加载XML布局文件
        binding = BottomNavViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        adapter = new Ada();
        binding.rec.setAdapter(adapter);
        List<NavItem> list = new ArrayList<>();
        // Items from the setting take priority. The shared config list is used only when the
        // setting supplies none.
        if (navSetting.getItems() != null) {
            list = navSetting.getItems();
        } else {
            list = BottomNavConfig.getInstance().getItems();
        }
        // Each item takes the setting's text color as its tint, and convert paints both icon and
        // label with it. If the text color is null, convert clears the icon tint and restores the
        // label's saved colors.
        for (NavItem item : list) {
            item.tintColor = navSetting.getTextColor();
        }
        //绑定布局管理器
        adapter.setNewInstance(list);
        // One column per item keeps all buttons in one row; for example, five items give five
        // equal columns. The list must hold at least one item, because GridLayoutManager needs a
        // span count of at least 1.
        binding.rec.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        //判断是否开启阴影
        setShadowEnable(navSetting.isShadowEnabled());
        // 设置背景颜色
        if (navSetting.getBackgroundColor() != null) {
            // This goes through the override below, so backgroundColor also records the color.
            setBackgroundColor(navSetting.getBackgroundColor());
        }
    }

    /**
     * Rebinds only the first page-manage item, so that convert rewrites its tab-count label. Does
     * nothing if no page-manage item exists.
     */
    public void refreshPageBadge() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NavItem item = adapter.getData().get(i);
            if (item.type == BrowserTab.page_manage.id) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void refreshPageBadgeAgain() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NavItem item = adapter.getData().get(i);
            if (item.type == BrowserTab.page_manage.id) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 在原位置按住超过 4 秒后抬起时，记录事件并消费该触摸
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: a press goes down at (100, 200) and comes up 4500 ms later at (106, 195). Both
        // offsets are under 10 pixels and the hold exceeds 4000 ms, so the event is logged and
        // true is returned without calling super. The buttons never see the up event and no click
        // fires. A release 12 pixels away, or after 3000 ms, passes through normally.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(touchDownX - event.getRawX()) < 10 && Math.abs(touchDownY - event.getRawY()) < 10) {
                    if (touchDownTime != 0 && System.currentTimeMillis() - touchDownTime > 4000) {
                        EventLogger.log(6, TabManager.instance.currentTab);
                        return true;
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public NavSetting getSetting() {
        return setting;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
        backgroundColor = color;
    }

    /**
     * This only hides the shadow view, and only when passed false; passing true leaves the shadow
     * as the layout defines it.
     */
    public void setShadowEnable(boolean call) {
        if (!call) {
            binding.ele.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every item's tint, then rebinds all rows so icons and labels repaint.
     */
    public void setTextAndIconColor(@ColorInt int color) {
        for (NavItem item : adapter.getData()) {
            item.tintColor = color;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Binds NavItem data into item views. It can only be created from inside this view, through
     * setup.
     */
    public class Ada extends BaseBindingAdapter<BottomNavViewItemBinding, NavItem> {
        private Ada() {
        }

        @Override
        public void convert(@NonNull VBViewHolder<BottomNavViewItemBinding> holder, NavItem item) {
            // Any exception during binding is printed and swallowed, so one failing item leaves
            // its row partly bound instead of breaking the whole list.
            try {
                BottomNavViewItemBinding vb = holder.getVb();
                {//页面管理item特殊处理
                    // Only the page-manage button shows its label here, set to the number of open
                    // tabs (for example "3" for three tabs). Every other button hides the label.
                    if (item.type == BrowserTab.page_manage.id) {
                        vb.tv.setVisibility(VISIBLE);
                        vb.tv.setText(((List) TabManager.instance.tabList).size() + "");
                    } else {
                        vb.tv.setVisibility(GONE);
                    }
                }
                // The label's original colors are saved in its tag on the first bind, before any
                // tint is applied. A recycled view bound later with a null tint can then restore
                // them.
                if (vb.tv.getTag() == null) {
                    vb.tv.setTag(vb.tv.getTextColors());
                }
                if (item.tintColor != null) {
                    vb.img.setImageTintList(ColorStateList.valueOf(item.tintColor));
                    vb.tv.setTextColor(item.tintColor);
                } else {
                    vb.img.setImageTintList(null);
                    if (vb.tv.getTag() instanceof ColorStateList) {
                        vb.tv.setTextColor((ColorStateList) vb.tv.getTag());
                    }
                }
                // With no icon URL, the image view keeps whatever icon it already shows.
                if (item.iconUrl != null) {
                    Glide.with(getContext()).load(item.iconUrl).into(vb.img);
                }
                vb.getRoot().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setup always sets setting, so a click runs the action mapped from the
                        // item's own type.
                        if (setting != null) {
                            ToolbarItemAction.run(BrowserTab.fromId(item.type), v);
                        }
                    }
                });
                vb.getRoot().setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returns true whenever setting is present, so the long press is consumed
                        // even for types with no mapping, such as go_back. For home and
                        // open_search_view, the item's own longPressAction is run. When no
                        // longPressAction is set, null is passed to ToolbarItemAction.
                        NavSetting navSetting = setting;
                        if (navSetting != null) {
                            NavItem clicked = item;
                            BrowserTab own = clicked.longPressAction == null ? null : BrowserTab.fromId(clicked.longPressAction);
                            //后退按钮长按不做处理
                            if (clicked.type != BrowserTab.go_back.id) {
                                if (clicked.type == BrowserTab.go_forward.id) {
                                    ToolbarItemAction.run(BrowserTab.in_page_list, v);
                                } else if (clicked.type == BrowserTab.home.id) {
                                    ToolbarItemAction.run(own, v);
                                } else if (clicked.type == BrowserTab.page_manage.id) {
                                    // A long press on page manage opens a new tab.
                                    ToolbarItemAction.run(BrowserTab.new_tab, v);
                                } else if (clicked.type == BrowserTab.open_search_view.id) {
                                    ToolbarItemAction.run(own, v);
                                } else if (clicked.type == BrowserTab.menu.id) {
                                    ToolbarItemAction.run(BrowserTab.refresh, v);
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
