/*
 * Lists the sites of the search result page's engine strip. Each row is inflated from the tab
 * indicator binding and shows a TabItem's title. The row whose layout position equals the strip's
 * nowPos is coloured with the selected theme colour. The click listener, set in the constructor,
 * is an ActionDispatcher3 of kind 13 that holds the strip and this adapter.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.TabIndicatorItemBinding;

import module.supersearch.SSTab;

/**
 * The tabs of the engine strip (SSTab) of the search result page: one TabItem (a site of the
 * engine) per row (layout tab_indicator_item), the strip's current tab (nowPos) in the selected
 * text colour. A click moves the result pager (ActionDispatcher3 kind 13).
 */
public final class TabListItem extends AdapterBase {
    public final SSTab tab;

    public TabListItem(SSTab tab) {
        this.tab = tab;
        this.itemClickListener = new ActionDispatcher3(13, tab, this);
    }

    @Override
    public final ViewBinding onCreateViewHolder(ViewGroup parent) {
        return TabIndicatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        TabIndicatorItemBinding binding = (TabIndicatorItemBinding) ((VBViewHolder) holder).binding;
        binding.textView.setText(((TabItem) item).title);
        // The highlight is decided only while a row binds, so after nowPos changes,
        // notifyDataChanged must be called or the old row keeps its colour.
        boolean selected = holder.getLayoutPosition() == this.tab.nowPos;
        binding.textView.setTextColor(selected ? themeColor("tab_selected_text_color", "icon_color") : themeColor("tab_text_color", "text_color"));
    }

    /** The theme colour of key, or of fallbackKey when the theme has no key. */
    private static int themeColor(String key, String fallbackKey) {
        // The theme is read on every bind, so a theme change shows up on the next redraw.
        Object value = MenuController.fallbackInstance.getPreferences().lookup(key);
        // A stored value must be a colour string that Color.parseColor accepts, such as "#RRGGBB",
        // or parseColor throws IllegalArgumentException; a missing key uses fallbackKey's colour
        // instead.
        return value != null ? Color.parseColor((String) value) : ChainBase.colorOf(fallbackKey);
    }

    /** Redraws every tab (the marked one changed). */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
