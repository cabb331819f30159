/*
 * A RecyclerView that is styled through a wrapped context and lays out items as a vertical list by
 * default. It gives adapters of type AdapterBase a shared empty-state layout when they are
 * attached.
 */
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
import unnamed.StyledContextWrapper;

public class MyRecyclerView extends RecyclerView {
  public MyRecyclerView(Context context, AttributeSet attrs) {
    // The superclass gets a context wrapped with MyRecyclerViewStyle, while the layout manager
    // below gets the unwrapped one, with orientation 1 (vertical) and no reversal.
    super(new StyledContextWrapper(context, R.style.MyRecyclerViewStyle), attrs);
    setLayoutManager(new LinearLayoutManager(context, 1, false));
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    super.setAdapter(adapter);
    if (adapter instanceof AdapterBase) {
      AdapterBase adapterBase = (AdapterBase) adapter;
      // The library installs the empty view only once the adapter has its RecyclerView.
      adapterBase.setEmptyView(R.layout.layout_adaper_empty_view);
    }
  }
}
