package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import unnamed.AdapterBase;
import unnamed.PageCallback;

public class MyRecyclerView extends RecyclerView {
  public MyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs, R.style.MyRecyclerViewStyle);
    setLayoutManager(new LinearLayoutManager(1));
  }

  @Override
  public void setAdapter(PageCallback adapter) {
    super.setAdapter(adapter);
    // Only AdapterBase adapters get the empty view; other adapters are set unchanged.
    if (adapter instanceof AdapterBase) {
      AdapterBase adapterBase = (AdapterBase) adapter;
      RecyclerView recyclerView = adapterBase.recyclerView;
      // Needs the adapter's recyclerView already set; if it is null, no empty view is installed.
      if (recyclerView != null) {
        // install the empty view into the adapter's empty layout
        View emptyView = LayoutInflater.from(recyclerView.getContext())
            .inflate(R.layout.layout_adaper_empty_view, recyclerView, false);
        // Taken before the empty layout is installed, so a higher count afterwards shows the empty
        // row was added.
        int oldItemCount = adapterBase.getItemCount();
        boolean insert;
        if (adapterBase.mEmptyLayout == null) {
          android.widget.FrameLayout emptyLayout = new android.widget.FrameLayout(emptyView.getContext());
          adapterBase.mEmptyLayout = emptyLayout;
          ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
          // Copies only width and height from the inflated view; with none, -1 makes both
          // MATCH_PARENT.
          emptyLayout.setLayoutParams(layoutParams != null
              ? new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height)
              : new ViewGroup.LayoutParams(-1, -1));
          insert = true;
        } else {
          // The existing layout is reused and resized, so insert stays false and no notify is
          // sent.
          ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
          if (layoutParams != null) {
            ViewGroup.LayoutParams emptyLayoutParams = adapterBase.mEmptyLayout.getLayoutParams();
            emptyLayoutParams.width = layoutParams.width;
            emptyLayoutParams.height = layoutParams.height;
            adapterBase.mEmptyLayout.setLayoutParams(emptyLayoutParams);
          }
          insert = false;
        }
        // Cleared first so repeated setAdapter calls leave exactly one empty view inside.
        adapterBase.mEmptyLayout.removeAllViews();
        adapterBase.mEmptyLayout.addView(emptyView);
        adapterBase.isUseEmpty = true;
        // Notifies only for a newly created layout: insert at 0 when the count grew, otherwise a
        // full refresh.
        if (insert && adapterBase.hasEmptyView()) {
          if (adapterBase.getItemCount() > oldItemCount) {
            adapterBase.notifyItemInserted(0);
          } else {
            adapterBase.notifyDataSetChanged();
          }
        }
      }
    }
  }
}
