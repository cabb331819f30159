/*
 * Supplies a fixed list of URL fragments as input tips for search, binding each string into the
 * tip text view of its item layout.
 */
package com.obtezo.bbrowser.module.search.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.SearchViewInputTipItemBinding;

import java.util.Arrays;
import java.util.List;

public class LocalInputTipAdapter extends BaseBindingAdapter<SearchViewInputTipItemBinding, String> {

    public LocalInputTipAdapter() {
        // Arrays.asList gives a fixed-size list backed by the array, so the items keep this order
        // and the list cannot grow or shrink.
        List<String> tips = Arrays.asList(new String[]{"http://", "https://", "/", ".", "com", "cn", "html"});
        setNewInstance(tips);
    }

    @Override
    public final void convert(VBViewHolder<SearchViewInputTipItemBinding> holder, String item) {
        final VBViewHolder vbViewHolder = (VBViewHolder) holder;
        String text = (String) item;
        ((SearchViewInputTipItemBinding) vbViewHolder.getVb()).tipTextView.setText(text);
    }
}
