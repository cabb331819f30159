/*
 * Binds each open tab to a row in the tab manager list: a title, a preview image and a highlight
 * for the current tab. Row taps select that tab through TabManager, while the close button and a
 * right swipe both remove the row through PageManage.removeTab. The image tint depends on the
 * saved night mode setting, falling back to the system setting when none is stored. The swipe
 * helper is attached to PageManage's list when the adapter is built, so PageManage's binding must
 * already exist.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.PagemanageViewItemBinding;
import com.obtezo.bbrowser.module.pagemanage.PageManage;
import com.obtezo.bbrowser.module.tab.PageTab;

import tabs.TabManager;

public class PageManageRecAdapter extends BaseBindingAdapter<PagemanageViewItemBinding, PageTab> {
    public PageManage pageManage;

    public PageManageRecAdapter(PageManage pageManage) {
        super();
        this.pageManage = pageManage;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(pageManage.binding.rec);
    }

    @Override
    public void convert(@NonNull VBViewHolder<PagemanageViewItemBinding> holder, PageTab item) {
        PagemanageViewItemBinding binding = holder.getVb();
        // Hidden tabs with a stored title or url show the title, else the url; other tabs prefer
        // the live page's title, then the stored title, then the url, then "". For example a
        // visible tab whose page has no title but whose url is set shows the url.
        binding.tt.setText(item.hidden && (item.title != null || item.url != null) ? (item.title != null ? item.title : item.url) : ((item.getNowPage() != null && item.getNowPage().getTitle() != null) ? item.getNowPage().getTitle() : (item.title != null ? item.title : (item.url != null ? item.url : ""))));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, so it stays correct after
                // earlier rows have been removed.
                TabManager.instance.selectPage(holder.getAbsoluteAdapterPosition());
                pageManage.close();
            }
        });

        if (item.getNowPageData() != null) {
            Glide.with(getContext()).load(item.getNowPageData()).into(binding.img);
        } else {
            Glide.with(getContext()).load(R.drawable.ic_baseline_public_24).into(binding.img);
        }

        //如果图片为空，或者没改颜色，那么如果是黑的，变白色。/如果是黑的，变白色/不是黑的，null
        boolean need_change = item.getNowPageData() == null || item.getNowPageData() instanceof Integer ? true : false;
        if (need_change) {
            boolean night_mode;
            // A stored value of -1 means follow the system, so the current configuration's night
            // bits decide.
            if (APP.app.prefs.getInt("MODE_NIGHT", -1) == -1) {
                //                如果是跟随系统,那么先拿初始值
                int uiMode = APP.app.getResources().getConfiguration().uiMode;
                night_mode = ((uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
            } else
                night_mode = APP.app.prefs.getInt("MODE_NIGHT", -1) == AppCompatDelegate.MODE_NIGHT_YES;
            if (night_mode) {
                binding.img.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            } else {
                // Tints are cleared in the other branches because recycled rows would otherwise
                // keep a white tint from an earlier item.
                binding.img.setImageTintList(null);
            }
        } else binding.img.setImageTintList(null);


        holder.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageManage.removeTab(holder.getAbsoluteAdapterPosition());
            }
        });
        // The background is reset to null for other rows so a reused row does not keep the
        // highlight.
        if (item.equals(TabManager.instance.current)) {
            binding.r.setBackgroundResource(R.drawable.pagemanage_view_item_select);
        } else
            binding.r.setBackground(null);
    }

    public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //只允许向右滑动删除，不允许拖动
            final int dragFlags = 0;
            final int swipeFlags = ItemTouchHelper.RIGHT;
            // Action state 1 is the swipe state, so the first term enables swiping to the right
            // only; no drag directions are given.
            return makeFlag(1, swipeFlags) | makeFlag(dragFlags, 0x08);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // A swipe removes the tab exactly as the close button does.
            pageManage.removeTab(viewHolder.getAbsoluteAdapterPosition());
        }
    }
}
