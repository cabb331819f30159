/*
 * Shows a horizontal strip of engine-group titles as a RecyclerView and highlights the one at
 * nowPos. Selecting a tab, by click or by smoothScrollToPosition, stores the new index in nowPos
 * and rebinds every row, so the previous and the new row are restyled in one pass. Clicks also
 * hand the index to the detail page reached through the registered callback. The data list comes
 * in through setNewInstance.
 */
package com.obtezo.bbrowser.module.super_search;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.h_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.TabIndicatorItemBinding;
import com.obtezo.bbrowser.module.search_engine.vo.EngineGroupItemVO;

import java.util.List;

import searchdetail.SearchDetailPage;

public class TabIndicatorView extends RecyclerView {
    public int nowPos = 0;
    public Ada ada;
    public ItemClickCallBack onItemClickCallBack;

    public TabIndicatorView(@NonNull Context context) {
        super(context);
        initTabIndicator();
    }

    public TabIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabIndicator();
    }

    public TabIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTabIndicator();
    }

    /**
     * Rebinds every row because both the old and the new highlighted row need their style changed.
     */
    private void RefreshPos(int pos) {
        nowPos = pos;
        ada.notifyDataSetChanged();
    }

    private void initTabIndicator() {
        this.ada = new Ada();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        this.setLayoutManager(linearLayoutManager);
        this.setAdapter(ada);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Scrolling from code also moves the highlight, e.g. smoothScrollToPosition(2) styles row 2 as
     * selected.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        RefreshPos(position);
    }

    public void setNewInstance(List<EngineGroupItemVO> result) {
        ada.setNewInstance(result);
    }

    public interface ItemClickCallBack {

    }

    public void setOnItemClickCallBack(ItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }


    public class Ada extends BaseBindingAdapter<TabIndicatorItemBinding, EngineGroupItemVO> {

        @Override
        public void convert(@NonNull VBViewHolder<TabIndicatorItemBinding> holder, EngineGroupItemVO item) {
            TabIndicatorItemBinding binding = holder.getVb();
            // The position is read at bind time and captured by the click listener below; since
            // RefreshPos rebinds all rows, the captured value is renewed after each selection.
            int position = holder.getAbsoluteAdapterPosition();
            binding.t.setText(item.title);
            // The selected row is blue at 17.4 dip and every other row grey at 15.8 dip; both
            // branches set colour and size because recycled holders keep the styling of the row
            // they last showed.
            if (nowPos == position) {
                binding.t.setTextColor(getResources().getColor(R.color.blue));
                binding.t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.4f);
            } else {
                binding.t.setTextColor(getResources().getColor(R.color.color999999));
                binding.t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.8f);
            }
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The casts below throw ClassCastException unless the callback and its b_3
                    // field have exactly these types.
                    if (onItemClickCallBack != null) {
                        // the registered callback holds the detail page that owns the tabs
                        SearchDetailPage page = (SearchDetailPage) ((h_2) onItemClickCallBack).b_3;
                        page.selectTab(position);
                    }
                    // The highlight moves even when no callback is registered.
                    RefreshPos(position);
                }
            });
        }
    }
}
