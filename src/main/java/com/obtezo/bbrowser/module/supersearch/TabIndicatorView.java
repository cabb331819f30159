/*
 * A horizontal tab strip that lists child engines by title. selectedPosition marks the highlighted
 * tab. smoothScrollToPosition scrolls, moves the highlight and rebinds every item, so convert
 * restyles both the old and the new tab. Each bound tab gets a TabClickListener carrying its
 * engine and position.
 */
package com.obtezo.bbrowser.module.supersearch;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.TabIndicatorItemBinding;
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO;

import java.util.List;

public class TabIndicatorView extends RecyclerView {
  public int selectedPosition = 0;
  public OnItemClickCallBack itemClickListener;
  public final Ada adapter = new Ada();

  public TabIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    // Auto-measure lets the horizontal list size itself when the view uses wrap_content.
    layoutManager.setAutoMeasureEnabled(true);
    setLayoutManager(layoutManager);
    setAdapter(adapter);
  }

  public void setNewInstance(List<ChildEngineVO> childEngineList) {
    adapter.setNewInstance(childEngineList);
  }

  public void setOnItemClickCallBack(OnItemClickCallBack itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public final void smoothScrollToPosition(int position) {
    super.smoothScrollToPosition(position);
    selectedPosition = position;
    // The previous selection is not recorded, so every item is rebound rather than just the two
    // that changed.
    adapter.notifyDataSetChanged();
  }

  public class Ada extends BaseBindingAdapter<TabIndicatorItemBinding, ChildEngineVO> {

    @Override
    public final void convert(BaseViewHolder holder, ChildEngineVO childEngineVO) {
      VBViewHolder vh = (VBViewHolder) holder;
      TabIndicatorItemBinding vb = (TabIndicatorItemBinding) (vh.getVb());
      // The bound position is compared with selectedPosition. For example, with selectedPosition 2
      // the third tab gets 17.4dip text in the selected colour, and the rest get 15.8dip.
      int pos = vh.getAbsoluteAdapterPosition();
      vb.textView.setText(childEngineVO.title);
      if (selectedPosition == pos) {
        vb.textView.setTextColor(getResources().getColor(2131099690));
        vb.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.4f);
      } else {
        vb.textView.setTextColor(getResources().getColor(2131099707));
        vb.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.8f);
      }
      // A new listener is made on each bind and keeps the position from that bind.
      TabClickListener onClickListener = new TabClickListener(this, childEngineVO, pos);
      vb.getRoot().setOnClickListener(onClickListener);
    }
  }
}
