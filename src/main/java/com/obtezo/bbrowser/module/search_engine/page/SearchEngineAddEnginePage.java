/*
 * Shows a list of child engines (ChildEngineVO) with a selection mode. The inner adapter fills
 * each row with the engine's title, remark and url. Rows and the page share the selectMode flag. A
 * long press turns on selection, and a click then toggles the row; outside selection, a click
 * routes the tab to a new view state that carries the engine. A back press clears selection on
 * every row.
 */
package com.obtezo.bbrowser.module.search_engine.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.SearchEngineAddItemBinding;
import com.obtezo.bbrowser.databinding.SearchEngineAddPageBinding;
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO;
import unnamed.TabManager;
import unnamed.ViewState;
import ui.BasePage;

public class SearchEngineAddEnginePage extends BasePage {


    public SearchEngineAddPageBinding binding;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity held by TabManager.instance is cast to Activity so the soft keyboard can be
        // dismissed when the page goes away.
        KeyboardUtils.hideSoftInput((android.app.Activity) TabManager.instance.activity);
    }

    public Ada adapter;

    public boolean selectMode;

    @Override
    public void onBackPressed() {
        // Acts only while selecting. It turns the mode off, clears every row's flag and redraws
        // the whole list so each row hides its switch again.
        if (selectMode) {
            selectMode = false;
            for (ChildEngineVO vo : adapter.getData()) {
                vo.isSelect = false;
            }
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public boolean interceptBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public int pageType() {
        return 15;
    }

    @Override
    public String title() {
        return "编辑搜索引擎";
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        binding = SearchEngineAddPageBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return binding.getRoot();
    }

    public String getPageUrl() {
        return "";
    }

    protected SearchEngineAddEnginePage() {
        super(null, null, null);
    }

    /**
     * Binds one ChildEngineVO per row. It reads and writes the enclosing page's selectMode and
     * adapter fields.
     */
    public class Ada extends BaseBindingAdapter<SearchEngineAddItemBinding, ChildEngineVO> {
        @Override
        public void convert(@NonNull VBViewHolder<SearchEngineAddItemBinding> holder, ChildEngineVO engine) {
            SearchEngineAddItemBinding vb = holder.getVb();
            vb.name.setText(engine.title);
            vb.zs.setText(engine.remark);
            vb.urlRules.setText(engine.url);


            vb.withdrawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // The switch shows only in selection mode. Because mode changes call
            // notifyDataSetChanged, every row re-runs this check.
            if (selectMode) {
                vb.switchButton.setVisibility(View.VISIBLE);
            } else {
                vb.switchButton.setVisibility(View.GONE);
            }

            // The old listener is detached before setChecked. Otherwise, on a recycled view, the
            // programmatic check would fire the listener, which is still bound to the row's
            // previous engine, and write into that engine's isSelect.
            vb.switchButton.setOnCheckedChangeListener(null);
            if (engine.isSelect) {
                vb.switchButton.setChecked(true);
            } else {
                vb.switchButton.setChecked(false);
            }
            vb.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    engine.isSelect = b;
                }
            });


            vb.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Entering selection leaves exactly one row selected: every flag is cleared,
                    // then only the pressed engine is marked. Returning true consumes the press.
                    selectMode = true;
                    for (ChildEngineVO vo : adapter.getData()) {
                        vo.isSelect = false;
                    }
                    engine.isSelect = true;
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });


            vb.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While selecting, a click only flips this row's flag and redraws just this
                    // row at its current adapter position.
                    if (selectMode) {
                        engine.isSelect = !engine.isSelect;
                        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                        return;
                    }

                    // Otherwise the engine is put under the key "val" in a ViewState of type 16,
                    // and the tab is routed to it.
                    ViewState data = new ViewState(16);
                    data.put(engine, "val");
                    tab.routeTo(data, true);
                }
            });


        }
    }

}
